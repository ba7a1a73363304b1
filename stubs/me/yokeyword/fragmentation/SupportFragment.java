/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation), which no reachable
 * registry serves. Written from this app's calls.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Fragment that keeps its host activity in _mActivity from onAttach on.
 */
public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }
}
