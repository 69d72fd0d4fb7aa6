package unnamed;

/** A clock. */
public interface mq1 {
    long now();
}
