/*
 * Fields are set directly or through replace. commitInternal then builds one FragmentTransaction
 * on the manager held inside SupportFragmentManager. It applies the four animation ids, the
 * replacement and, when addToBackStack is true, a back stack entry named backStackName.
 */
package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Collects one fragment replacement (animations, back stack entry) and commits it.
 */
public final class FragmentTransactionBuilder {
    public final SupportFragmentManager manager;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    /**
     * Only disallowAddToBackStack clears this flag, and commitInternal does not read it.
     */
    public boolean allowAddToBackStack = true;
    public boolean addToBackStack;
    public String backStackName;
    public int containerId;
    public Fragment fragment;
    public String tag;

    public FragmentTransactionBuilder(SupportFragmentManager manager) {
        this.manager = manager;
    }

    public void replace(int containerId, Fragment fragment, String tag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    public void disallowAddToBackStack() {
        if (addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        allowAddToBackStack = false;
    }

    /**
     * allowStateLoss chooses commitAllowingStateLoss, which does not throw after the activity has
     * saved its state. The returned int is the back stack entry id, or negative when no entry was
     * added.
     */
    public int commitInternal(boolean allowStateLoss) {
        // Call replace first. Otherwise a container id of 0 and a null fragment reach
        // FragmentTransaction.replace.
        FragmentTransaction transaction = manager.manager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(backStackName);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
