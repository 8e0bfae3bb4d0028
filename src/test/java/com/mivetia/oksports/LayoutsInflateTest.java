/*
 * Loads every compiled view-binding class found in three databinding package directories on the
 * test classpath. Each one's static inflate is called with a real activity's inflater. A layout
 * that will not inflate, or a bound id it lacks, fails the test and names the binding. A package
 * directory that is missing is skipped, but the test fails if it found no bindings at all.
 */
package com.mivetia.oksports;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

/**
 * Every view binding class in the build inflates its layout and finds each view it binds.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        int count = 0;
        for (String pkg : new String[]{"com/mivetia/frame/databinding", "com/mivetia/oksports/databinding", "com/mivetia/thirdsdklib/databinding"}) {
            URL url = getClass().getClassLoader().getResource(pkg);
            // getResource gives null for a package that is absent, and that package then counts as
            // empty; listing files only works when the classes sit in a directory rather than a
            // jar.
            String[] files = url == null ? new String[0] : new File(url.toURI()).list();
            for (String f : files) {
                if (!f.endsWith("Binding.class")) continue;
                // Drops the six characters of ".class", so "FooBinding.class" loads as class
                // FooBinding.
                Class<?> c = Class.forName(pkg.replace('/', '.') + "." + f.substring(0, f.length() - 6));
                try {
                    try {
                        c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException merge) { // a <merge> layout inflates into its parent
                        // A merge layout's binding has only the two-argument inflate, which
                        // attaches to a parent, so a throwaway FrameLayout serves.
                        c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
                    }
                } catch (InvocationTargetException e) {
                    // Reflection wraps the inflation failure, so its cause carries the real error.
                    throw new AssertionError(c.getSimpleName() + " does not inflate", e.getCause());
                }
                count++;
            }
        }
        // Without this check, a classpath with no binding directories would pass without testing
        // anything.
        if (count == 0) throw new AssertionError("no binding class in the build");
    }
}
