// Stand-in for com.yanzhenjie:fragment (not served): a fragment of a CompatActivity's stack that can
// start another for a result, finish, and run its own toolbar and menu.
package com.yanzhenjie.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.ActionMenuItem;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public class NoFragment extends Fragment {

    NoFragment starter;
    int requestCode;
    int resultCode = Activity.RESULT_CANCELED;
    Bundle result;
    private Toolbar toolbar;

    private CompatActivity host() {
        return (CompatActivity) getActivity();
    }

    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle arguments) {
        return host().fragment(clazz, arguments);
    }

    public void startFragmentForResult(NoFragment fragment, int requestCode) {
        host().push(fragment, this, requestCode);
    }

    /** Called when a fragment this one started for a result finishes. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    /** Closes this fragment; the first one of the stack closes the activity. */
    public void finish() {
        if (host().isRoot(this)) {
            getActivity().finish();
        } else {
            host().pop(this);
        }
    }

    /**
     * The fragment's own toolbar: its menu is made at once through onCreateOptionsMenu, and a tap
     * on an item or on the navigation icon (as android.R.id.home) goes to onOptionsItemSelected.
     */
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        onCreateOptionsMenu(toolbar.getMenu(), new SupportMenuInflater(getContext()));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onOptionsItemSelected(new ActionMenuItem(getContext(), 0, android.R.id.home, 0, 0, null))) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void displayHomeAsUpEnabled(int icon) {
        toolbar.setNavigationIcon(icon);
    }

    public void displayHomeAsUpEnabled(Drawable icon) {
        toolbar.setNavigationIcon(icon);
    }
}
