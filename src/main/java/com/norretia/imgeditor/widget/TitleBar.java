/*
 * Builds a three-part title bar (left, centre, right) from a fixed inflated layout plus XML
 * attributes. The constructor inflates the child views into this RelativeLayout, initAttrs reads
 * the attributes into fields, and initView then finds each child and pushes those field values
 * into it through the same public setters that callers use later. Each region is a FrameLayout
 * that takes the click listener and enabled state, while its text and image children are shown or
 * hidden one by one. Once attributes are read, text sizes are handled in pixels.
 */
package com.norretia.imgeditor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norretia.imgeditor.R;

/**
 * 自定义titleBar view
 */
public class TitleBar extends RelativeLayout {

    /**
     * The three region layouts are public so callers can reach them directly; they are assigned in
     * initView during construction.
     */
    public FrameLayout mTitleLayout;//标题布局
    private TextView mTitleText;//中间文本
    private ImageView mTitleImage;//中间图片

    public FrameLayout mLeftLayout;//左边布局
    private ImageView mBackImage; //返回键
    private ImageView mLeftImage; //左边图片按钮
    private TextView mLeftText;//左边文本

    public FrameLayout mRightLayout;//右边布局
    private TextView mRightText;//右边文本
    private ImageView mRightImage;//右边图片

    //属性的一些值
    private int leftTextSize = 13;
    /**
     * These sizes start as sp values; initAttrs replaces them with pixel values before any of them
     * is applied to a view.
     */
    private int rightTextSize = 13;
    private int titleTextSize = 17;
    private int leftTextColor = 0xffffffff;
    private int rightTextColor = 0xffffffff;
    private int titleTextColor = 0xffffffff;
    /**
     * Null unless the matching attribute is set in XML.
     */
    private String leftText;
    private String rightText;
    private String titleText;
    /**
     * Each image falls back to the same arrow_left mipmap when its attribute is absent.
     */
    private int leftImageResource = R.mipmap.arrow_left;
    private int rightImageResource = R.mipmap.arrow_left;
    private int backImageResource = R.mipmap.arrow_left;
    private int titleImageResource = R.mipmap.arrow_left;

    //是否显示文本图片
    private boolean isTitleTextShow = true;
    /**
     * By default only the title text is visible; the XML boolean attributes override each flag.
     */
    private boolean isTitleImageShow = false;
    private boolean isRightTextShow = false;
    private boolean isRightImageShow = false;
    private boolean isLeftImageShow = false;
    private boolean isLeftTextShow = false;
    private boolean isBackImageShow = false;


    /**
     * Passes null attributes down the chain, so every value falls back to the field defaults.
     */
    public TitleBar(Context context) {
        this(context, null);
    }


    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Order matters: the layout must be inflated before initView calls findViewById, and initAttrs
     * must run before initView because initView applies the fields that initAttrs fills.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.view_titlebar, this);

        initAttrs(context, attrs);
        initView();
    }


    /**
     * 获取所有的值
     */
    private void initAttrs(Context context, AttributeSet attrs) {

        // The sp defaults are converted to pixels first so they can serve as fallbacks for
        // getDimensionPixelSize, which returns pixels; for example 13sp with a scaled density of 3
        // gives 39.0, cast down to 39 px.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        leftTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, leftTextSize, metrics);
        rightTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, rightTextSize, metrics);
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, titleTextSize, metrics);

        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TitleBar);

        //获取值
        isTitleTextShow = a.getBoolean(R.styleable.TitleBar_isTitleTextShow, isTitleTextShow);
        isTitleImageShow = a.getBoolean(R.styleable.TitleBar_isTitleImageShow, isTitleImageShow);
        isLeftTextShow = a.getBoolean(R.styleable.TitleBar_isLeftTextShow, isLeftTextShow);
        isLeftImageShow = a.getBoolean(R.styleable.TitleBar_isLeftImageShow, isLeftImageShow);
        isBackImageShow = a.getBoolean(R.styleable.TitleBar_isBackImageShow, isBackImageShow);
        isRightTextShow = a.getBoolean(R.styleable.TitleBar_isRightTextShow, isRightTextShow);
        isRightImageShow = a.getBoolean(R.styleable.TitleBar_isRightImageShow, isRightImageShow);
        // A size given in XML in any unit comes back as whole pixels; without it the converted
        // default stays.
        leftTextSize = a.getDimensionPixelSize(R.styleable.TitleBar_leftTextSize, leftTextSize);
        rightTextSize = a.getDimensionPixelSize(R.styleable.TitleBar_rightTextSize, rightTextSize);
        titleTextSize = a.getDimensionPixelSize(R.styleable.TitleBar_titleTextSize, titleTextSize);
        leftTextColor = a.getColor(R.styleable.TitleBar_leftTextColor, leftTextColor);
        rightTextColor = a.getColor(R.styleable.TitleBar_rightTextColor, rightTextColor);
        titleTextColor = a.getColor(R.styleable.TitleBar_titleTextColour, titleTextColor);
        // getString returns null when the attribute is absent, and the setters then pass null to
        // setText, which leaves the text empty.
        leftText = a.getString(R.styleable.TitleBar_leftText);
        rightText = a.getString(R.styleable.TitleBar_rightText);
        titleText = a.getString(R.styleable.TitleBar_titleText);
        leftImageResource = a.getResourceId(R.styleable.TitleBar_leftImage, leftImageResource);
        rightImageResource = a.getResourceId(R.styleable.TitleBar_rightImage, rightImageResource);
        backImageResource = a.getResourceId(R.styleable.TitleBar_backImage, backImageResource);
        titleImageResource = a.getResourceId(R.styleable.TitleBar_titleImage, titleImageResource);
        // The TypedArray is recycled after the last read, so any new attribute read must be placed
        // before this line.
        a.recycle();
    }


    /**
     * 初始化布局
     */
    private void initView() {
        //标题
        mTitleLayout = findViewById(R.id.fl_title);
        // Each child is looked up before its setters run; calling a setter first would dereference
        // a null field.
        mTitleText = findViewById(R.id.tv_bar_title);
        isShowTitleTextView(isTitleTextShow);
        setTitleTextSize(titleTextSize);
        setTitleTextColor(titleTextColor);
        setTitleText(titleText);
        mTitleImage = findViewById(R.id.img_bar_title);
        isShowTitleImageView(isTitleImageShow);
        setTitleDrawable(titleImageResource);

        //左边
        mLeftLayout = findViewById(R.id.fl_left);
        //返回按键
        mBackImage = findViewById(R.id.img_bar_back);
        // The back image's visibility also drives the tv_bar_back view, through
        // isShowBackImageView.
        isShowBackImageView(isBackImageShow);
        setBackDrawable(backImageResource);
        //左边文本
        mLeftText = findViewById(R.id.tv_bar_left);
        isShowLeftTextView(isLeftTextShow);
        setLeftTextSize(leftTextSize);
        setLeftTextColor(leftTextColor);
        setLeftText(leftText);
        //左边图片按钮
        mLeftImage = findViewById(R.id.img_bar_left);
        isShowLeftImageView(isLeftImageShow);
        setLeftDrawable(leftImageResource);


        //右边
        mRightLayout = findViewById(R.id.fl_right);
        mRightText = findViewById(R.id.tv_bar_right);
        isShowRightTextView(isRightTextShow);
        setRightTextSize(rightTextSize);
        setRightTextColor(rightTextColor);
        setRightText(rightText);
        mRightImage = findViewById(R.id.img_bar_right);
        isShowRightImageView(isRightImageShow);
        setRightDrawable(rightImageResource);
    }


    /**
     * title文本是否显示
     */
    public void isShowTitleTextView(Boolean isTitleTextShow) {
        // The Boolean is unboxed by the comparison, so passing null throws NullPointerException;
        // false uses GONE, which frees the space instead of leaving a gap.
        mTitleText.setVisibility(isTitleTextShow == true ? VISIBLE : GONE);
    }


    /**
     * title图片是否显示
     */
    public void isShowTitleImageView(Boolean isTitleImageShow) {
        mTitleImage.setVisibility(isTitleImageShow == true ? VISIBLE : GONE);
    }


    /**
     * 左边文本是否显示
     */
    public void isShowLeftTextView(Boolean isLeftTextShow) {
        mLeftText.setVisibility(isLeftTextShow == true ? VISIBLE : GONE);
    }


    /**
     * 左边图片是否显示
     */
    public void isShowLeftImageView(Boolean isLeftImageShow) {
        mLeftImage.setVisibility(isLeftImageShow == true ? VISIBLE : GONE);
    }


    /**
     * 返回图片是否显示
     */
    public void isShowBackImageView(Boolean isBackImageShow) {
        mBackImage.setVisibility(isBackImageShow == true ? VISIBLE : GONE);
        // The tv_bar_back view copies the image's new visibility, so through this method the back
        // label and icon appear and disappear together.
        findViewById(R.id.tv_bar_back).setVisibility(mBackImage.getVisibility());
    }


    /**
     * 右边文本是否显示
     */
    public void isShowRightTextView(boolean isRightTextShow) {
        // Takes a primitive boolean, so unlike the other visibility methods it cannot receive
        // null.
        mRightText.setVisibility(isRightTextShow == true ? VISIBLE : GONE);
    }


    /**
     * 右边图片是否显示
     */
    public void isShowRightImageView(Boolean isRightImageShow) {
        mRightImage.setVisibility(isRightImageShow == true ? VISIBLE : GONE);
    }


    /**
     * 设置标题图片
     */
    public void setTitleDrawable(int imgResource) {
        // The image is set even while hidden, so a later isShowTitleImageView(true) shows it at
        // once.
        mTitleImage.setImageResource(imgResource);
    }


    /**
     * 设置左边图片
     */
    public void setLeftDrawable(int imgResource) {
        mLeftImage.setImageResource(imgResource);
    }


    /**
     * 设置右边图片
     */
    public void setRightDrawable(int imgResource) {
        mRightImage.setImageResource(imgResource);
    }


    /**
     * 设置返回图片
     */
    public void setBackDrawable(int imgResource) {
        mBackImage.setImageResource(imgResource);
    }


    /**
     * 设置标题文本字体大小
     */
    public void setTitleTextSize(int titleSize) {
        // The size is taken as pixels, not sp; a caller holding an sp value must convert it first,
        // as initAttrs does for the defaults.
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

    }


    /**
     * 设置左边文本字体大小
     */
    public void setLeftTextSize(int leftSize) {
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
    }


    /**
     * 设置右边文本字体大小
     */
    public void setRightTextSize(int rightSize) {
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
    }


    /**
     * 设置标题文本颜色
     */
    public void setTitleTextColor(int titleTextColor) {
        // Expects a resolved ARGB colour value such as 0xffffffff, not a colour resource id.
        mTitleText.setTextColor(titleTextColor);

    }


    /**
     * 设置左边文本颜色
     */
    public void setLeftTextColor(int leftTextColor) {
        mLeftText.setTextColor(leftTextColor);

    }


    /**
     * 设置右边文本颜色
     */
    public void setRightTextColor(int rightTextColor) {
        mRightText.setTextColor(rightTextColor);

    }


    /**
     * 设置标题文本字体内容
     */
    public void setTitleText(String titleText) {
        mTitleText.setText(titleText);
    }


    /**
     * 设置左边文本内容
     */
    public void setLeftText(String leftText) {
        mLeftText.setText(leftText);
    }


    /**
     * 设置右边文本内容
     */
    public void setRightText(String rightText) {
        mRightText.setText(rightText);
    }


    /**
     * 标题点击事件
     */
    public void setOnTitleClickListener(OnClickListener listener) {
        // The listener sits on the whole FrameLayout, so taps on its text, image or padding
        // trigger it unless a child is itself clickable.
        mTitleLayout.setOnClickListener(listener);
    }


    /**
     * 右边按钮点击事件
     */
    public void setOnRightClickListener(OnClickListener listener) {
        mRightLayout.setOnClickListener(listener);
    }


    /**
     * 左边按钮点击事件
     */
    public void setOnLeftClickListener(OnClickListener listener) {
        mLeftLayout.setOnClickListener(listener);
    }


    /**
     * 右边按钮是否可以点击
     */
    public void setOnRightEnable(boolean isEnable) {
        // Only the container's enabled state changes; a disabled view does not deliver clicks, but
        // its children keep their own enabled state.
        mRightLayout.setEnabled(isEnable);
    }


    /**
     * 左边按钮是否可以点击
     */
    public void setOnLeftEnable(boolean isEnable) {
        mLeftLayout.setEnabled(isEnable);
    }


    /**
     * 标题是否可以点击
     */
    public void setTitleEnable(boolean isEnable) {
        mTitleLayout.setEnabled(isEnable);
    }


    /**
     * Overload for a StringBuilder label; with both overloads present, a bare null argument will
     * not compile without a cast.
     */
    public void setTitleText(StringBuilder label) {
        mTitleText.setText(label);
    }
}
