package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Fixed sample of 256 values. The slot depends on the shared counter, which must already count the
 * value being added.
 */
public class DefaultReservoir implements Reservoir{
    private static final int DEFAULT_SIZE = 256;

    private AtomicLongArray values =new AtomicLongArray(DEFAULT_SIZE);

    private ICounterMetric counter;

    public DefaultReservoir(ICounterMetric counter){
        for(int i=0;i<values.length();i++){
            values.set(i,0);
        }
        this.counter = counter;
    }

    @Override
    public void reset(){
        // Replaces the array only; the counter keeps its count.
        this.values = new AtomicLongArray(DEFAULT_SIZE);
    }


    /**
     * Returns the number of values recorded.
     *
     * @return the number of values recorded
     */
    @Override
    public int size() {
        // Until the count reaches 256, only the first count slots hold data.
        long c = counter.getCount();
        if(c>values.length()){
            return values.length();
        }
        return (int)c;
    }

    @Override
    public void collect(long value) {
        long c = counter.getCount();
        // While the count is at most 256, the value goes to slot count-1: count 1 fills slot 0,
        // count 256 fills slot 255.
        if(c<=values.length()){
            // A count of 0 still writes slot 0 instead of index -1.
            values.set(Math.max((int)(c-1),0),value);
        }
        else {
            // After that, a value replaces a random slot with chance 256/count; at count 1024,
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
