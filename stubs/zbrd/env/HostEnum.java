// Stand-in for the zbrd SaaS-gateway SDK (not served): the kinds of gateway host.
package zbrd.env;

public enum HostEnum {
    AUTH
}
