/*
 * An empty public class that declares no fields, methods or constructors.
 */
package ch.srg.srgplayer.tv;

public class DataBindingTriggerClass {
}
