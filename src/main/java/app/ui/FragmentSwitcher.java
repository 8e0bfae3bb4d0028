package app.ui;

import android.util.SparseArray;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
     * Starts empty, and currentFragment starts null. This class never fills either of them itself.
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
}
