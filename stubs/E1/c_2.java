// Stand-in for the consent SDK's form source under its R8 name: a holds the component that builds forms.
package E1;

import consent.ConsentComponent;

public final class c_2 {
    public final ConsentComponent a;

    public c_2(ConsentComponent component) {
        this.a = component;
    }
}
