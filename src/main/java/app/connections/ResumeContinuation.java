/*
 * Continuation that carries ResumableTask.resume's suspended state and re-enters that method when
 * resumed.
 */
package app.connections;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResumableTask invoker;
    public Object result;
    public int label;
    public final ResumableTask owner;

   public ResumeContinuation( ResumableTask outer, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping label's low bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, false, this);
   }
}
