// Stand-in for Play services' RemoteCall under its R8 name: k(client, taskSource) runs the call on the client.
package r1;

public interface h {
    void k(Object client, Object taskSource);
}
