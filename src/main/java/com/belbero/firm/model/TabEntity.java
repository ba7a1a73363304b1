package com.belbero.firm.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One bottom tab of MainActivity: its title and the icons for the selected and unselected state.
 */
public class TabEntity implements CustomTabEntity {

    private String mTitle;
    private int mSelectedIcon;
    private int mUnSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        mTitle = title;
        mSelectedIcon = selectedIcon;
        mUnSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return mSelectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return mUnSelectedIcon;
    }
}
