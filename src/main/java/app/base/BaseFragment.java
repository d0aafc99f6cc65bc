package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.v_2;
import androidx.fragment.app.y_2;

import java.util.LinkedHashMap;

public abstract class BaseFragment extends v_2 {
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public View rootView;

    public BaseFragment() {
        super();
    }

    /**
     * 设置Fragment顶层布局
     */
    public abstract int getLayoutId();

    /**
     * 获取view以及设置view
     */
    public abstract void initViews(y_2 owner);

    /**
     * 初始化数据
     */
    public abstract void initData(y_2 owner);

    @Override
    public void z() {
        this.D = true;
        this.viewCache.clear();
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(this.getLayoutId(), container, false);
        this.rootView = view;
        y_2 owner = this.f();
        if (owner != null) {
            this.initViews(owner);
            this.initData(owner);
        }
        return this.rootView;
    }

    @Override
    public final void C(boolean hidden) {
        if (hidden) {
            this.f();
        } else {
            this.f();
        }
    }

    public final View findRootViewById(int viewResId) {
        View view = this.rootView.findViewById(viewResId);
        return view;
    }

    @Override
    public final void D() {
        if (!this.q()) {
            this.f();
        }
        this.D = true;
    }

    @Override
    public void F() {
        if (!this.q()) {
            this.f();
        }
        this.D = true;
    }
}
