/*
 * Finds the view-model class a component declares through the generic arguments of its direct
 * superclass, for example MainViewModel from a class extending Base<MainBinding, MainViewModel>.
 */
package com.elneria.smarthome.utils;

import androidx.lifecycle.AndroidViewModel;

import com.elneria.smarthome.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {


    public static <T> Class<T> getViewModel(Object o) {
        Class<T> tClass = getGenericClass(o.getClass(), AndroidViewModel.class);
        // Null means there is no concrete view model: nothing matched, the bare AndroidViewModel
        // was bound, or the NoViewModel marker was used.
        if (tClass == null || tClass == AndroidViewModel.class || tClass == NoViewModel.class) {
            return null;
        }
        return tClass;
    }


    private static <T> Class<T> getGenericClass(Class<?> name, Class<?> cast) {
        // Only the immediate superclass is inspected, so a generic declared further up the
        // hierarchy is not found; the first assignable argument wins.
        Type type = name.getGenericSuperclass();
        if (type == null || !(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        int i = 0, len = types.length;
        for (; i < len; i++) {
            @SuppressWarnings("unchecked")
            Class<T> t = (Class<T>) types[i];
            if (cast.isAssignableFrom(t)) {
                return t;
            }
        }
        return null;
    }
}
