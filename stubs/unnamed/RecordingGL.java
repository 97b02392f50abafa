/*
 * Stand-in for the OpenGL ES driver that Robolectric does not have: a GL10 that draws nothing,
 * records every call with its arguments and hands out texture names from glGenTextures. Tests
 * drive GameView's renderer and Sprite through it.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class RecordingGL {
	public record Call(String name, Object[] args) {
	}

	public final List<Call> calls=new ArrayList<>();
	/**
	 * Names count up from 1; a driver promises only unused names.
	 */
	private int nextTextureName=1;

	public final GL10 gl=(GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> {
				calls.add(new Call(method.getName(), args==null ? new Object[0] : args));
				if(method.getName().equals("glGenTextures")) {
					int[] names=(int[]) args[1];
					for(int i=0; i<(int) args[0]; i++) {
						names[(int) args[2]+i]=nextTextureName++;
					}
				}
				return null;
			});

	/** The recorded calls of one GL method, in order. */
	public List<Object[]> calls(String name) {
		List<Object[]> found=new ArrayList<>();
		for(Call call : calls) {
			if(call.name().equals(name)) {
				found.add(call.args());
			}
		}
		return found;
	}
}
