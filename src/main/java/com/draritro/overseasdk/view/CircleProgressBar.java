/*
 * Draws a circular progress ring: a full background circle, a progress arc that starts at the top
 * and runs clockwise, and the percentage centred inside. setProgress stores the new target and
 * remembers the previous one. On the main thread, a ValueAnimator then moves between those two
 * values, updating the arc angle and the rounded number shown, and redraws on every frame.
 * onMeasure makes the view square and builds the arc rectangle once, and onDraw reads the fields
 * the animator writes. When an animation whose target equals maxProgress ends, the registered
 * ProgressFinishListener is called.
 */
package com.draritro.overseasdk.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 自定义圆形进度条
 */

public class CircleProgressBar extends View {


    private Paint progressPaint;
    private Paint circlePaint;
    private TextPaint textPaint;
    /**
     * Rectangle the ring is drawn in. It is built only once in onMeasure, inset by the stroke
     * width plus padding so the stroke is not clipped at the edges.
     */
    private RectF arcBounds;
    private Rect textBounds;
    private float strokeWidth;
    private int viewWidth;
    private int viewHeight;
    private ValueAnimator animator;
    private int displayProgress;//需要显示的进度
    private int previousProgress;
    /**
     * Arc length in degrees, computed as progress / maxProgress * 360. It starts at 360, but
     * onDraw draws no arc while progress is 0.
     */
    private float sweepAngle = 0;
    /**
     * Target set by the latest setProgress call. previousProgress holds the target before it,
     * which is where the next animation starts.
     */
    private int progress;
    private int startAngle;
    private int maxProgress = 100;
    /**
     * Widest text the ring shows. It sizes the view for wrap_content and fixes the text's vertical
     * offset, so the number does not jump as its digit count changes.
     */
    String sizeText = "100%";
    ProgressFinishListener finishListener;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //圆圈
        canvas.drawArc(arcBounds, startAngle, 360, false, circlePaint);
        //填充
        if (progress != 0) {
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint);
        }
        //字体
        textPaint.getTextBounds(sizeText, 0, sizeText.length(), textBounds);
        // Align.CENTER centres the text horizontally. The baseline sits half the height of "100%"
        // below the centre, so a 20 px text bound in a 200 px view gives a baseline at 110.
        canvas.drawText(displayProgress + "%", viewWidth >> 1, (viewHeight >> 1) + (int) (textBounds.height() * 0.5), textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = widthSize;
        viewHeight = heightSize;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {//如果是wrap_content
            // For wrap_content the width is the width of "100%" times 1.4, so 50 px of text gives
            // 70 px.
            viewWidth = (int)((int) textPaint.measureText(sizeText) * 1.4);
        }
        // Both sides become the smaller of the two, so the measured view is square.
        viewWidth = Math.min(viewWidth, viewHeight);
        viewHeight = Math.min(viewWidth, viewHeight);
        if (arcBounds == null) {
            //只有当第一次测量的时候viewwidth>0才初始化此标志值
            if (viewWidth > 0) {
                arcBounds = new RectF(
                        strokeWidth + getPaddingLeft(),
                        strokeWidth + getPaddingTop(),
                        viewWidth - strokeWidth - getPaddingRight(),
                        viewHeight - strokeWidth - getPaddingBottom()
                );
            }
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Only one listener is kept: a new call replaces the old one, and null turns the callback off.
     */
    public void setOnProgressFinishListener(ProgressFinishListener listener) {
        this.finishListener = listener;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Unset attributes fall back to a gray circle, a green arc, 12sp dark gray text and a 2dp
        // stroke.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        //设置默认值
        int circleBackground = typedArray.getColor(R.styleable.CircleProgressBar_circleBackground, Color.GRAY);
        int progressBackground = typedArray.getColor(R.styleable.CircleProgressBar_progressBackground, Color.GREEN);
        int progressTextColor = typedArray.getColor(R.styleable.CircleProgressBar_progressTextColor, Color.DKGRAY);
        float progressTextSize = typedArray.getDimension(R.styleable.CircleProgressBar_progressTextSize,
                AppUtils.sp2px(context, 12));
        strokeWidth = typedArray.getDimension(R.styleable.CircleProgressBar_circleStrokeWidth,
                AppUtils.dp2px(context, 2));
        typedArray.recycle();

        //填充
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);//防止边缘锯齿
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressBackground);
        progressPaint.setStrokeWidth(strokeWidth);
        //圆圈
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);  //防止边缘锯齿
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(circleBackground);
        circlePaint.setStrokeWidth(strokeWidth);
        //字体
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(progressTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);//字体居中
        textPaint.setTextSize(progressTextSize);
        textBounds = new Rect();
        // -90 degrees is the top of the circle, since Canvas angles start at 3 o'clock and grow
        // clockwise.
        startAngle = -90; //起点
        sweepAngle = 360;
    }

    public void setProgress(int progress) {
        // The old target, not the value currently on screen, becomes the start point. Ending a
        // running animator first jumps it to its own target, so the arc is continuous.
        previousProgress = this.progress;
        this.progress = progress;
        // The animation itself is posted to the main looper in startAnimation, so this method can
        // be called from any thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        }).start();
    }

    private void startAnimation() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (animator != null && animator.isRunning())//如果正在动画，则停止
                    animator.end();
                // Captured per animation, so each end callback checks its own target. Calling
                // end() on a running animator triggers that animator's onAnimationEnd, which fires
                // the listener if the old target was maxProgress.
                final int target = progress;
                animator = ValueAnimator.ofFloat(previousProgress, progress);
                // Duration is 100 ms per progress unit, so 0 to 40 takes 4 s. An unchanged value
                // gives 0 ms, which still ends and runs the end callback.
                animator.setDuration(Math.abs(previousProgress - progress) * 100);//动画总时长
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // For example, a value of 25 with maxProgress 100 gives a 90 degree arc.
                        sweepAngle = value / maxProgress * 360;
                        BigDecimal bigDecimal = new BigDecimal(value);
                        // Rounds half up to a whole number, so 24.6 shows as 25 and the text stays
                        // in step with the arc.
                        BigDecimal rounded = bigDecimal.setScale(0, RoundingMode.HALF_UP);
                        displayProgress = rounded.intValue();
                        CircleProgressBar.this.postInvalidate();
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Fires only after the animation ends and only when this animation's
                        // own target equals maxProgress, not the target of a newer one.
                        if (finishListener != null && target == maxProgress) {
                            finishListener.onFinished();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
            }
        });

    }

    //进度完成监听器
    public interface ProgressFinishListener {
        void onFinished();
    }
}
