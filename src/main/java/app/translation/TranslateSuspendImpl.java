/*
 * Continuation for a suspending translate call on a DynamiteDescriptor. Its fields can hold values
 * that the call needs between suspensions. Each resumption re-enters owner.translate with this
 * object as the continuation.
 */
package app.translation;

import kotlin.coroutines.Continuation;
import app.coroutine2.ContinuationBase;
import app.translate.DynamiteDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TranslateSuspendImpl extends ContinuationBase {
    public Object result;
    public int resultState;
    public Collection segmentIterator;
    public Iterator iterator;
    public String sourceLanguage;
    public String targetLanguage;
    public ArrayList segments;
    public int segmentCount;
    public Collection results;
    public Integer segmentIndex;

    public long startTime;

    public final DynamiteDescriptor owner;

    public TranslateSuspendImpl(DynamiteDescriptor connectionImpl, Continuation continuation) {
        super(continuation);
        this.owner = connectionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of resultState while leaving the lower bits unchanged, then calls
        // translate with null for all three arguments and this object as the continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.translate(null, null, null, this);
    }
}
