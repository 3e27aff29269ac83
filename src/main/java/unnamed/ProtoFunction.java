/*
 * Has a single abstract method, so a lambda or a method reference can implement parse.
 */
package unnamed;

/**
 * A function from one object to another.
 */
public interface ProtoFunction {
    Object parse(Object o);
}
