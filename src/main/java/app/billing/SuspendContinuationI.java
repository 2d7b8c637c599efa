package app.billing;

public final class SuspendContinuationI extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BillingRepository this$0;

    public SuspendContinuationI(BillingRepository billingRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = billingRepository;
    }

    /**
     * Resumes the suspended call: stores the result and sets the sign bit of label so emit knows it
     * is resuming.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
