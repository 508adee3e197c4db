package com.bravevan.data;

import android.util.SparseIntArray;
import android.view.View;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so no layout id here maps above zero and getDataBinder never gets past its check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Initial capacity 8 matches the eight mappers added below; lookups fall through to these
        // modules.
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
        // SparseIntArray.get returns 0 for absent keys, so only registered layouts reach the tag
        // check.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout is handled in this module, so every id yields null.
        return null;
    }
}
