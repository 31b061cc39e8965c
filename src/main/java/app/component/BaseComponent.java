/*
 * An empty abstract class that joins the parent component type with the component contract.
 */
package app.component;

import core.ComponentContract;
import core.ParentComponent;

public abstract class BaseComponent extends ParentComponent implements ComponentContract {
}
