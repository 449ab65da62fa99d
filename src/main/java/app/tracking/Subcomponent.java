package app.tracking;

import signup.CreateAccountFragment;

/**
 * The nested builder's type argument must stay CreateAccountFragment, matching the interface.
 */
public interface Subcomponent extends hd.b_2<CreateAccountFragment> {
    abstract class SubcomponentBuilder extends hd.b_2.a_2<CreateAccountFragment> {
    }
}
