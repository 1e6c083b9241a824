package zennono.com.cn.hk135.adapter;

import android.content.Context;

import java.util.List;

/**
 * The rows of the yellow-card mock-up list.
 */
public class YellowMaJiaAdapter extends TextRowsAdapter<String> {

    public YellowMaJiaAdapter(List<String> list, Context context) {
        super(context, list);
    }

    @Override
    protected String text(String item) {
        return item;
    }
}
