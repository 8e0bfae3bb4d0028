package app.ui;

import android.util.SparseArray;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Holds the state for showing fragments in one container. Fragments are cached by position, and
 * the factory builds a fragment for a position.
 */
public class FragmentSwitcher {
    public interface FragmentFactory {
        Fragment createFragment(int position);
    }

    public @IdRes int containerId;
    /**
     * Starts empty, and currentFragment starts null. getFragment fills the cache and switchTo sets
     * the current fragment.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public Fragment currentFragment;
    public FragmentFactory factory;

    public FragmentManager fragmentManager;

    public FragmentSwitcher(FragmentManager fragmentManager, @IdRes int containerId, FragmentFactory factory) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.factory = factory;
    }

    /**
     * The cached fragment for the position, built by the factory on first use.
     */
    public Fragment getFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = factory.createFragment(position);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Shows the fragment for the position in the container and hides the current one.
     */
    public void switchTo(int position) {
        Fragment fragment = getFragment(position);
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
