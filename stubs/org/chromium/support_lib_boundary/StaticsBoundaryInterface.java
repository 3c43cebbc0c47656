// Stand-in for org.chromium.support_lib_boundary.StaticsBoundaryInterface (the provider's statics; no member is called).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
