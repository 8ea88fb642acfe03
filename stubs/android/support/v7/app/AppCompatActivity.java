// Stand-in for the support library's AppCompatActivity, which is served only as an AAR: a plain
// framework Activity.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
