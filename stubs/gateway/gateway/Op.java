// Stand-in for the app's remote mobile gateway: one handler for one `op` value of the gateway's form POST.
package gateway;

/** Answers one op: returns the XML document text for the call. */
public interface Op {
    String handle(Call call);
}
