package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Fixed sample of 256 values. The slot depends on how many values this reservoir has been given,
 * not on the shared counter, which may grow by more than one per value.
 */
public class DefaultReservoir implements Reservoir{
    private static final int DEFAULT_SIZE = 256;

    private AtomicLongArray values =new AtomicLongArray(DEFAULT_SIZE);

    private final AtomicLong collected = new AtomicLong();

    private ICounterMetric counter;

    public DefaultReservoir(ICounterMetric counter){
        for(int i=0;i<values.length();i++){
            values.set(i,0);
        }
        this.counter = counter;
    }

    @Override
    public void reset(){
        // Replaces the array and restarts the sample count; the shared counter keeps its count.
        this.values = new AtomicLongArray(DEFAULT_SIZE);
        collected.set(0);
    }


    /**
     * Returns the number of values recorded.
     *
     * @return the number of values recorded
     */
    @Override
    public int size() {
        // Until 256 values are collected, only the first that many slots hold data.
        long c = collected.get();
        if(c>values.length()){
            return values.length();
        }
        return (int)c;
    }

    @Override
    public void collect(long value) {
        long c = collected.incrementAndGet();
        // While at most 256 values are collected, the value goes to slot c-1: the first fills slot 0,
        // the 256th fills slot 255.
        if(c<=values.length()){
            values.set(Math.max((int)(c-1),0),value);
        }
        else {
            // After that, a value replaces a random slot with chance 256/c; at the 1024th value,
            // about one in four is kept.
            long r = nextLong(c);
            if (r < values.length()) {
                values.set((int) r, value);
            }
        }
    }

    private static long nextLong(long n) {
        return ThreadLocalRandom.current().nextLong(n);
    }

    @Override
    public SnapshotMetric getSnapshot() {
        int s = size();
        List<Long> copy = new ArrayList<Long>(s);
        for (int i = 0; i < s; i++) {
            copy.add(values.get(i));
        }
        return new SnapshotMetric(copy);
    }

    @Override
    public long getCount(){
        return counter.getCount();
    }
}
