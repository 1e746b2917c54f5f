/*
 * An Instantiator that refuses every class by throwing UnsupportedOperationException, without
 * checking its modifiers.
 */
package reflect;

public final class ThrowingInstantiator extends Instantiator {
    @Override
    public <T> T newInstance(Class<T> c) {
        throw new UnsupportedOperationException("Cannot allocate " + c);
    }
}
