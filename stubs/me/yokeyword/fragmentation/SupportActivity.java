/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation), which no reachable
 * registry serves. Written from this app's calls.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * Activity that hosts several root fragments in one container and shows one at a time.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds every fragment to the container and shows only the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition,
                                         SupportFragment... toFragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            transaction.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(toFragments[i]);
            }
        }
        transaction.commitNow();
    }

    /**
     * Shows showFragment and hides every other fragment; each one that changes gets
     * onHiddenChanged.
     */
    public void showHideFragment(SupportFragment showFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment == showFragment) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
    }
}
