/*
 * Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener), which no reachable
 * registry serves.
 */
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: title and the icons for the selected and unselected state.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
