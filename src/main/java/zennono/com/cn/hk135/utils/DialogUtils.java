package zennono.com.cn.hk135.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A confirm dialog with a left (cancel) and a right (confirm) button.
 */
public class DialogUtils {

    public interface DisCallBack {
        void rightCallBack(View view);

        void liftCallBack(View view);
    }

    public static void loginDialog(Context context, final DisCallBack callBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("确定要执行此操作吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        callBack.rightCallBack(v);
                    }
                });
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        callBack.liftCallBack(v);
                    }
                });
            }
        });
        dialog.show();
    }
}
