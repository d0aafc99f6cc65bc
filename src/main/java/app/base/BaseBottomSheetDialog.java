/*
 * Bottom sheet dialog base that opens fully expanded and tolerates being shown or dismissed at a
 * bad moment. The constructor does not inflate anything: the owner calls setupContent, which sets
 * getLayoutId() as the content and then runs initViews and initData. show does nothing once the
 * activity is finishing, and any Error or Exception thrown by show or dismiss is printed rather
 * than rethrown.
 */
package app.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import translate.photo.translator.all.language.voice.translation.free.app.R;

/**
 * 自定义Dialog基类
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    public final Activity activity;

    /**
     * The int is passed on as BottomSheetDialog's theme argument, not as a layout.
     */
    public BaseBottomSheetDialog(Activity activity, int layout) {
        super(activity, layout);
        this.activity = activity;
    }

    /**
     * 设置当前页顶层布局
     */
    public abstract int getLayoutId();

    /**
     * 页面获取View以及初始化设置逻辑
     */
    public abstract void initViews();

    /**
     * 页面初始化数据逻辑
     */
    public abstract void initData();

    @Override
    public void show() {
        if (this.activity.isFinishing()) {
            return;
        }
        try {
            super.show();
            // The sheet container is looked up only after super.show, and the expanded state is
            // applied only when it is present; otherwise the sheet keeps its default state.
            FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Error error) {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setupContent() {
        setContentView(getLayoutId());
        initViews();
        initData();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
