package unnamed;

/** A message's info: its default instance, its field layout and the objects the layout names. */
public final class d41 {
    public final f31 defaultInstance;
    public final String info;
    public final Object[] objects;

    public d41(f31 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
