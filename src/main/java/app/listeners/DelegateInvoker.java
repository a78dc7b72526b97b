/*
 * Adapts a Delegate to Function0: invoke returns target.call(), and every index value, whether
 * matched by a case or falling to default, makes that same call.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;

public final class DelegateInvoker implements Function0 {
	public final int index;
	public final Delegate target;

	public DelegateInvoker(Delegate target, int index) {
		super();
		this.index = index;
		this.target = target;
	}

	@Override
	public Object invoke() {
		switch (index) {
			case 0:
				return target.call();
			case 1:
				return target.call();
			case 2:
				return target.call();
			case 3:
				return target.call();
			case 4:
				return target.call();
			case 5:
				return target.call();
			default:
				return target.call();
		}
	}
}
