/*
 * Shows a full-width confirmation dialog with cancel and confirm buttons and reports the tapped
 * button to an optional listener. Views are bound in onCreate, so the buttons exist only after the
 * dialog is first shown. setListener can be called before or after that, because each click
 * handler reads the field when the click happens.
 */
package com.pelvivel.luck.calendar.app.widget.confirm;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvivel.jilsli.R;

public class ConfirmDeleteDialog extends AlertDialog {

    public interface Listener{
        void cancel();
        void confirm();
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ConfirmDeleteDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Zeroing the decor padding lets the MATCH_PARENT width below reach the window edges.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // bindViews must run after setContentView, or findViewById returns null for both buttons.
        setContentView(R.layout.confirm_delete_dialog);
        bindViews();

    }

    private TextView cancelView;
    private TextView confirmView;

    private void bindViews(){
        cancelView = findViewById(R.id.cancel);
        confirmView = findViewById(R.id.confirm);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, and with no listener set a tap only
                // closes it.
                dismiss();
                if(listener != null){
                    listener.cancel();
                }
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null){
                    listener.confirm();
                }
            }
        });
    }



}
