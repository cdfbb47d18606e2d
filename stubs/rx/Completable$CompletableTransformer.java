/*
 * Stand-in for rx.Completable.CompletableTransformer of RxJava 1.1 (RxJava 1.2 renamed it
 * Completable.Transformer, 1.3 dropped the old name). rxlifecycle 0.6.1, which the app's
 * ActivityLifecycleProvider/RxFragmentActivity come from, links against it, so bindUntilEvent fails
 * with NoClassDefFoundError on the build's RxJava 1.3.8 without it. Its binary name is that nested
 * interface's; nothing in the app uses Completable.
 */
package rx;

import rx.functions.Func1;

public interface Completable$CompletableTransformer extends Func1<Completable, Completable> {
}
