/*
 * Fragment base whose onCreateView inflates getLayoutId() without attaching it to the container,
 * keeps the result in rootView and then runs initViews and initData with the host activity. Both
 * init steps are skipped if the fragment has no activity at that moment. findView and
 * findRootViewById search only inside rootView, so they work only after onCreateView has run.
 * viewCache is emptied when the view is destroyed.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;

public abstract class BaseFragment extends Fragment {
    /**
     * Raw map that is emptied in onDestroyView, so nothing stored in it outlives one view
     * instance.
     */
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
    public abstract void initViews(FragmentActivity owner);

    /**
     * 初始化数据
     */
    public abstract void initData(FragmentActivity owner);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(this.getLayoutId(), container, false);
        this.rootView = view;
        FragmentActivity owner = this.getActivity();
        // Subclasses receive a non-null activity; when getActivity() returns null they get no init
        // call for this view.
        if (owner != null) {
            this.initViews(owner);
            this.initData(owner);
        }
        return this.rootView;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        if (hidden) {
            this.getActivity();
        } else {
            this.getActivity();
        }
    }

    public final View findView(int viewResId) {
        return findRootViewById(viewResId);
    }

    public final View findRootViewById(int viewResId) {
        // Throws NullPointerException if called before onCreateView, while rootView is still null;
        // returns null if no child has this id.
        View view = this.rootView.findViewById(viewResId);
        return view;
    }

    @Override
    public void onPause() {
        if (!this.isHidden()) {
            this.getActivity();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (!this.isHidden()) {
            this.getActivity();
        }
        super.onResume();
    }
}
