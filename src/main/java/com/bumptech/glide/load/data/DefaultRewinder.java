package com.bumptech.glide.load.data;

/**
 * The rewinder for data that needs no rewinding: it hands the data back as it is (Glide's
 * DataRewinderRegistry.DefaultRewinder).
 */
public final class DefaultRewinder implements DataRewinder {
    private final Object data;

    public DefaultRewinder(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        return data;
    }

    @Override
    public void cleanup() {
    }
}
