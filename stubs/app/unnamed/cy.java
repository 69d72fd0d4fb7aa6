/* Stand-in for the type of the reply that Flutter hands a method call handler. */
package unnamed;

public interface cy {
}
