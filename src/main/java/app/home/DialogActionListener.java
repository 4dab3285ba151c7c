package app.home;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog ("Отмена").
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
