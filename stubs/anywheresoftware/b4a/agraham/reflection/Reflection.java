// Replacement for the reflection library (not the maker's code): calls methods by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls a static method; types name the parameters' classes (null: none). */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] parameters = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < parameters.length; i++)
			parameters[i] = Class.forName(types[i]);
		return Class.forName(className).getMethod(method, parameters).invoke(null, args);
	}

	/** Calls a method without parameters on Target. */
	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}
}
