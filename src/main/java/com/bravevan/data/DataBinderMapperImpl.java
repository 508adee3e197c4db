/*
 * Data binding mapper for a module that registers no layouts of its own. With layoutIds and the
 * tag table empty, getDataBinder returns null and getLayoutId returns 0 for every call.
 * collectDependencies lists eight mappers from other modules for the binding framework to consult
 * as well. The BR table holds a single entry.
 */
package com.bravevan.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so layoutIds.get returns the SparseIntArray default of 0 for any layout id unless
     * entries are added later.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bravevan.DataBinderMapperImpl());
        result.add(new com.bravevan.cache.DataBinderMapperImpl());
        result.add(new com.bravevan.domain.DataBinderMapperImpl());
        result.add(new com.bravevan.firebase.DataBinderMapperImpl());
        result.add(new com.bravevan.networkcore.DataBinderMapperImpl());
        result.add(new com.bravevan.payment.DataBinderMapperImpl());
        result.add(new com.bravevan.piano.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // With layoutIds empty the lookup yields 0, so the tag check is skipped and execution
        // falls through to null.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This module has no merge layouts.
        if (views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The empty map returns null for every tag. The ternary turns that into 0, because
        // unboxing a null Integer would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for absent keys, so id 0 gives "_all" and any other id, say
        // 3, gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * sKeys is filled by the static block when this nested class is first used, which is the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(0);
    }
}
