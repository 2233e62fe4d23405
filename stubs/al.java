// Stand-in for the ad network's ad content: its kind ("image" or "text") and its payload.
public class al {
    private String kind;
    private Object payload;

    al(String k, Object p) {
        kind = k;
        payload = p;
    }

    public String a() { return kind; }

    public Object a_2() { return payload; }
}
