package zennono.com.cn.hk135.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple vertical picker: the items scroll under a fixed centre row, a drag settles on the
 * nearest item and a tap moves the tapped item to the centre.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<String> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private final float mTextSize;
    private final int mTouchSlop;
    private float mOffset;
    private float mLastY;
    private float mDownY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = 44 * density;
        mTextSize = 17 * getResources().getDisplayMetrics().scaledDensity;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void addData(String item) {
        mData.add(item);
        requestLayout();
        invalidate();
    }

    public void setCenterItem(int index) {
        if (mData.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, mData.size() - 1));
        mOffset = index * mItemHeight;
        invalidate();
    }

    public String getCenterItem() {
        if (mData.isEmpty()) {
            return "";
        }
        return mData.get(centerIndex());
    }

    private int centerIndex() {
        int index = Math.round(mOffset / mItemHeight);
        return Math.max(0, Math.min(index, mData.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mTextSize);
        float textWidth = 0;
        for (String s : mData) {
            textWidth = Math.max(textWidth, mPaint.measureText(s));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (VISIBLE_ITEMS * mItemHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        mPaint.setColor(0xFFDDDDDD);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
        for (int i = 0; i < mData.size(); i++) {
            float y = centerY + i * mItemHeight - mOffset;
            float distance = Math.abs(y - centerY) / mItemHeight;
            if (distance > VISIBLE_ITEMS / 2f + 1) {
                continue;
            }
            boolean center = distance < 0.5f;
            mPaint.setColor(center ? 0xFF333333 : 0xFF999999);
            mPaint.setTextSize(center ? mTextSize : mTextSize * 0.85f);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mData.get(i), centerX, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mLastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset -= y - mLastY;
                mOffset = Math.max(0, Math.min(mOffset, (mData.size() - 1) * mItemHeight));
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(y - mDownY) < mTouchSlop) {
                    setCenterItem(Math.round((mOffset + y - getHeight() / 2f) / mItemHeight));
                } else {
                    setCenterItem(centerIndex());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setCenterItem(centerIndex());
                return true;
            default:
                return true;
        }
    }
}
