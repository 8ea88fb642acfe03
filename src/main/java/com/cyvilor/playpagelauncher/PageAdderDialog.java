/*
 * Builds a two-field dialog that asks for a Play Store page URL and a name, then reports the
 * user's button choice to the hosting activity through DialogListener.
 */
package com.cyvilor.playpagelauncher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PageAdderDialog extends DialogFragment {

    public interface DialogListener {
        void onDialogOK(String appURL, String name);

        void onDialogCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host activity must implement DialogListener, or this cast throws ClassCastException
        // when the dialog is created.
        final DialogListener listener = (DialogListener) getActivity();
        final EditText urlText = new EditText(getActivity());
        urlText.setHint("Play Store page URL");
        final EditText nameText = new EditText(getActivity());
        nameText.setHint("Name");
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(urlText);
        layout.addView(nameText);
        // OK passes both field texts exactly as typed, with no checks, so an empty field arrives
        // as an empty string; Cancel passes nothing.
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton("OK", (dialog, which) ->
                        listener.onDialogOK(urlText.getText().toString(), nameText.getText().toString()))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onDialogCancel())
                .create();
    }
}
