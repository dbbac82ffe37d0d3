package com.obmelia.ai.wallpapers;

public final class ResumeCallback extends LambdaBase implements SingleArgFunction {
    public final int mode;
    public final vu1 continuation;
    public final uu1 future;

    public ResumeCallback(vu1 continuation, uu1 future, int mode) {
        super(1);
        this.mode = mode;
        this.continuation = continuation;
        this.future = future;
    }

    /**
     * The argument p0 is ignored, and the method always returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0) {
        UnitValue unit = UnitValue.INSTANCE;
        uu1 future = this.future;
        vu1 continuation = this.continuation;
        int i = this.mode;
        // Both outer branches are identical, so only the inner switch matters. Mode 0 only calls
        // continuation.a(future.b). Any other mode first stores future.b into vu1.h on the
        // continuation, then calls a.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        continuation.a(future.b);
                        break;
                    default:
                        vu1.h.set(continuation, future.b);
                        continuation.a(future.b);
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        continuation.a(future.b);
                        break;
                    default:
                        vu1.h.set(continuation, future.b);
                        continuation.a(future.b);
                        break;
                }
                return unit;
        }
    }
}
