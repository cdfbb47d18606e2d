/*
 * Base for an activity that swaps fragments in a single container, using two separate mechanisms.
 * changeFragment works by tag: it hides the last tagged fragment, then shows an existing fragment
 * or creates one in R.id.frameContent. The index-based path registers fragment classes with
 * addFragment and displays one through commit and replaceFragment using FragmentUtils.
 * currentPosition is saved in the bundle and restored in onCreate before initView, so a later
 * commit() reopens the same index. Subclasses supply the layout, initView, createFragment and the
 * onFragmentShow check.
 */
package yf.o2o.customer.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import yf.o2o.customer.R;
import yf.o2o.customer.util.FragmentUtils;

public abstract class BaseMainChangeFragmentActivity extends BaseFragmentActivity {
    protected FragmentManager mFragmentManager;

    protected String lastFragmentTag;
    /**
     * Public static, so one value is shared by every instance of every subclass.
     */
    public static boolean isForeground = false;

    /**
     * Fragment classes in registration order. Indexes into this list are what commit,
     * replaceFragment and removeFragment take.
     */
    private List<Class<? extends Fragment>> fragments = new ArrayList<Class<? extends Fragment>>();

    //当前的Fragment
    private Fragment mCurrentFragment;
    /**
     * Index into fragments of the fragment currently shown.
     */
    private int currentPosition = 0;

    /**
     * 0 means no container has been set. commit throws when classes are registered but this is
     * still 0.
     */
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentView());
        ButterKnife.bind(this);
        // This is restored before initView runs, so a subclass calling commit() there shows the
        // index that was selected before recreation.
        if(savedInstanceState!=null)
        {
            currentPosition=savedInstanceState.getInt("currentPosition");
        }
        mFragmentManager = getSupportFragmentManager();
        initView();
    }

    protected abstract void initView();

    @LayoutRes
    protected abstract int setContentView();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only currentPosition is written, under the same key that onCreate reads back.
        outState.putInt("currentPosition",currentPosition);
    }

    /**
     * Returning false aborts changeFragment before commit, so the old fragment stays visible and
     * lastFragmentTag is unchanged.
     */
    protected abstract boolean onFragmentShow(Fragment fragment,int curIndex);
    protected abstract Fragment createFragment(String flag);

@SuppressWarnings({ "UnusedDeclaration" })
    public boolean changeFragment(String flag, int curIndex) {
        // The flag is compared to lastFragmentTag as a reference. Passing the same String object
        // again does nothing and returns true.
        if (flag != lastFragmentTag) {
            Fragment lastFragment = null;
            if (lastFragmentTag != null) {
                lastFragment = mFragmentManager.findFragmentByTag(lastFragmentTag);
            }
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (lastFragment != null) {
                // The hide is only queued. It is lost if a later step returns false, because the
                // transaction is never committed.
                ft.hide(lastFragment);
            }
            Fragment nowFragment = mFragmentManager.findFragmentByTag(flag);
            if (nowFragment != null) {
                nowFragment.setUserVisibleHint(true);
                if(!onFragmentShow(nowFragment,curIndex)){
                    return false;
                }
                ft.show(nowFragment);
            } else {
                // No fragment carries this tag yet, so the subclass builds one. A null result
                // means the flag is not handled, and false is returned.
                nowFragment = createFragment(flag);
                if(nowFragment==null) return false;
                if(!onFragmentShow(nowFragment,curIndex))
                {
                    return false;
                }
                // The flag becomes the fragment's tag, so the next findFragmentByTag(flag) finds
                // it. This path always uses R.id.frameContent, not containerId.
                ft.add(R.id.frameContent, nowFragment, flag);
            }
            lastFragmentTag = flag;
            // commitAllowingStateLoss does not throw if the switch happens after the state has
            // been saved.
            ft.commitAllowingStateLoss();
        }
        return true;
    }

    @SuppressWarnings({ "UnusedDeclaration" })
    public void onBackClick(View v)
    {
        finish();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    protected void startActivity(Class<? extends FragmentActivity> c)
    {
        // context is a field from the base activity, and the launch goes through it rather than
        // through this activity's own override.
        Intent intent=new Intent(context,c);
        context.startActivity(intent);
    }
    protected void startActivity(Class<? extends FragmentActivity> c,String key,boolean value)
    {
        Intent intent=new Intent(context,c);
        intent.putExtra(key,value);
        context.startActivity(intent);
    }
    protected void startActivity(Class<? extends FragmentActivity> c,String key,String value)
    {
        Intent intent=new Intent(context,c);
        intent.putExtra(key,value);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    protected void addFragment(Class<? extends Fragment>... newFragment) {
        // Registers with container 0, so commit throws unless setContainer gives a nonzero id
        // before it is called.
        this.addFragment(0,newFragment);
    }

    protected void addFragment(int containerId,Class<? extends Fragment>... newFragment) {
        this.setContainer(containerId);
        for (int i = 0; i < newFragment.length; i++) {
            fragments.add(newFragment[i]);
        }
    }

    protected void setContainer(int containerId)
    {
        this.containerId = containerId;
    }

    protected void commit() {
        this.commit(currentPosition);
    }

    protected void commit(int selectorPosition) {
        // With no registered classes, commit does nothing, even when containerId is 0.
        if (fragments.size() > 0) {
            if (containerId == 0) {
                throw new RuntimeException("没有设置Fragment容器");
            }
            replaceFragment(selectorPosition);
        }
    }

    protected Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    protected int getFragmentSize(){
        return fragments.size();
    }

    protected int getCurrentPosition() {
        return currentPosition;
    }

    protected void replaceFragment(int position) {
        // switchFragment returns the fragment now shown, which becomes the current fragment.
        // position must be a valid index into fragments.
        mCurrentFragment = FragmentUtils.switchFragment(
                getSupportFragmentManager(), containerId, mCurrentFragment,
                fragments.get(position), null, false);
        currentPosition = position;
    }

    protected void removeFragment(int position)
    {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Class<? extends Fragment> fragmentClass=fragments.get(position);
        // Looks the fragment up by its class's simple name as tag. If none is found, nothing is
        // committed. Neither fragments nor currentPosition is changed.
        Fragment fragment = mFragmentManager.findFragmentByTag(fragmentClass.getSimpleName());
        if(fragment!=null) {
            ft.remove(fragment);
            ft.commit();
        }
    }

}
