package com.ss.android.downloadlib.utils;

import java.lang.ref.SoftReference;

public class Chain<P, R> implements Runnable {
    private SoftReference<Converter<P, R>> converterRef;
    private Chain<?, P> parent;
    private Chain<R, ?> next;
    private P input;
    private R result;
    @ThreadType
    private int threadType;

    public @interface ThreadType {
        int MAIN = 0;
        int CPU = 1;
        int IO = 2;
    }

    public interface Converter<PARAM, RESULT> {
        RESULT convert(PARAM param);
    }

    /**
     * The head link always runs on the IO thread type and takes the given parameter as its input.
     */
    public static <P, R> Chain<P, R> start(Converter<P, R> converter, P param) {
        return new Chain<>(ThreadType.IO, converter, param);
    }

    private R getResult() {
        return result;
    }

    private Chain(@ThreadType int threadType, Converter<P, R> converter, P param) {
        this.threadType = threadType;
        converterRef = new SoftReference<>(converter);
        input = param;
    }

    /**
     * Only one successor is kept, so calling this twice on the same link replaces the first
     * successor. The new link starts with null input and reads this link's result.
     */
    public <NR> Chain<R, NR> then(@ThreadType int threadType, Converter<R, NR> converter) {
        Chain<R, NR> next = new Chain<>(threadType, converter, null);
        this.next = next;
        next.parent = this;
        return next;
    }

    public <NR> Chain<R, NR> then(Converter<R, NR> converter) {
        return then(ThreadType.MAIN, converter);
    }

    /**
     * Walks up to the root first, so calling this on any link runs the whole chain from its head.
     */
    public void execute() {
        if (parent != null) {
            parent.execute();
        } else {
            run();
        }
    }

    @Override
    public void run() {
        // Re-dispatch onto the requested thread before converting.
        if (threadType == ThreadType.MAIN && !dk.r()) {
            com.ss.android.downloadlib.lw.r().yh().post(this);
            return;
        }
        if (threadType == ThreadType.CPU && dk.r()) {
            com.ss.android.downloadlib.h_2.r().r(this);
            return;
        }
        if (threadType == ThreadType.IO && dk.r()) {
            com.ss.android.downloadlib.h_2.r().yh(this);
            return;
        }
        // A null parent result leaves the input null for the converter.
        if (input == null && parent != null)
            input = parent.getResult();
        // The converter is held only softly. If it has been collected, this link and all later
        // links are skipped.
        Converter<P, R> converter = converterRef.get();
        if (converter == null)
            return;
        result = converter.convert(input);
        if (next != null)
            next.run();
    }
}
