// Stand-in for com.yanzhenjie:fragment (not served; the album's picker screen extends it): an
// AppCompatActivity that stacks NoFragments in one container, the top one shown.
package com.yanzhenjie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class CompatActivity extends AppCompatActivity {

    private final List<NoFragment> stack = new ArrayList<NoFragment>();

    /** The container the fragments go in. */
    protected abstract int fragmentLayoutId();

    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle arguments) {
        return clazz.cast(Fragment.instantiate(this, clazz.getName(), arguments));
    }

    public void startFragment(NoFragment fragment) {
        push(fragment, null, 0);
    }

    /** Back: closes the top fragment if another is under it. */
    public boolean onBackStackFragment() {
        if (stack.size() < 2) {
            return false;
        }
        pop(stack.get(stack.size() - 1));
        return true;
    }

    void push(NoFragment fragment, NoFragment starter, int requestCode) {
        fragment.starter = starter;
        fragment.requestCode = requestCode;
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (!stack.isEmpty()) {
            t.hide(stack.get(stack.size() - 1));
        }
        t.add(fragmentLayoutId(), fragment).commitAllowingStateLoss();
        stack.add(fragment);
    }

    /** Removes the fragment, shows the one under it and hands its result to the one that started it. */
    void pop(NoFragment fragment) {
        stack.remove(fragment);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction().remove(fragment);
        if (!stack.isEmpty()) {
            t.show(stack.get(stack.size() - 1));
        }
        t.commitAllowingStateLoss();
        if (fragment.starter != null) {
            fragment.starter.onFragmentResult(fragment.requestCode, fragment.resultCode, fragment.result);
        }
    }

    boolean isRoot(NoFragment fragment) {
        return stack.indexOf(fragment) <= 0;
    }
}
