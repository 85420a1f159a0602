/*
 * Inflates every generated *Binding class found next to ActivityWifiLockBinding on the test class
 * path, collecting every fault instead of stopping at the first. Each name from bindingNames is
 * loaded and its static inflate(LayoutInflater, ViewGroup, boolean) is called reflectively. The
 * returned object is checked for its type, for being registered on its root view, and for null
 * View or nested-binding fields across its class chain. One assertion at the end reports all
 * faults together, and a second requires more than 250 bindings so that a scan finding too few
 * classes cannot pass.
 */
package com.elneria.smarthome.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Every data-binding layout, as a screen inflates it: each *Binding's inflate goes through DataBindingUtil and the
 * app's mapper; a binding must come back for its layout with each of its views set (a slot of the wrong type, a
 * missing view or a layout the mapper doesn't know fails).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingLayoutInflatesWithItsViews() throws Exception {
        // A screen of the app hosts the layouts (some hold a <fragment>); the album screen sets up its image loader
        // before its items inflate.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so onCreate already runs under the app's theme, which the
        // inflated views read their attributes from.
        screen.get().setTheme(R.style.AppTheme);
        AppCompatActivity context = screen.setup().get();
        List<String> faults = new ArrayList<>();
        try {
            // A LinkageError here is recorded as a fault rather than thrown, so the remaining
            // layouts are still checked.
            BigImageViewer.initialize(GlideImageLoader.with(context.getApplicationContext()));
        } catch (LinkageError e) {
            faults.add("album screen's image loader: " + e);
        }
        LayoutInflater inflater = context.getLayoutInflater();
        // The parent gives each inflate a ViewGroup to build layout params from, while the false
        // argument keeps the view out of it.
        FrameLayout parent = new FrameLayout(context);
        int checked = 0;
        for (String name : bindingNames()) {
            Class<?> type = Class.forName("com.elneria.smarthome.databinding." + name);
            try {
                // inflate is static, so invoke takes null as its receiver.
                Object b = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
                // isInstance is also false for a null result, so a missing binding lands here too.
                if (!type.isInstance(b)) {
                    faults.add(name + ": no binding");
                    continue;
                }
                ViewDataBinding binding = (ViewDataBinding) b;
                if (DataBindingUtil.getBinding(binding.getRoot()) != binding) {
                    faults.add(name + ": root not bound");
                }
                // The walk starts at the runtime class, usually the generated Impl, and stops
                // before ViewDataBinding, so fields of both generated classes are checked but none
                // of the base class.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        boolean slot = View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType());
                        f.setAccessible(true);
                        // Static fields are skipped because they belong to no single inflated
                        // layout.
                        if (slot && !Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                            faults.add(name + ": no view " + f.getName());
                        }
                    }
                }
                checked++;
            } catch (InvocationTargetException | RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(name + ": " + cause);
            }
        }
        assertEquals("faults:\n" + String.join("\n", faults), 0, faults.size());
        // The count guards against a scan that silently found almost nothing.
        assertTrue("bindings found: " + checked, checked > 250);
    }

    /** The *Binding classes of the app's databinding package (not their Impls). */
    private static TreeSet<String> bindingNames() throws Exception {
        // new File(URI) accepts only file: URIs, so this works only while the compiled classes sit
        // as files in a folder.
        File dir = new File(LayoutsTest.class.getClassLoader()
                .getResource("com/elneria/smarthome/databinding/ActivityWifiLockBinding.class").toURI()).getParentFile();
        TreeSet<String> names = new TreeSet<>();
        for (String f : dir.list()) {
            // The suffix test drops the Impl classes, whose names end in BindingImpl.class.
            if (f.endsWith("Binding.class")) {
                names.add(f.substring(0, f.length() - ".class".length()));
            }
        }
        return names;
    }
}
