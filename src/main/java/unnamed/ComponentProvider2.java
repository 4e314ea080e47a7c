/*
 * Firebase Provider whose get builds its value by passing two stored objects to one of three
 * static methods, chosen by classId; both objects are typed only as Object, so each id needs
 * values of matching types.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider2 implements Provider {
   public final int classId;
   public final Object first;
   public final Object second;

   public ComponentProvider2(int classId, Object first, Object second) {
      this.classId = classId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      int classId = this.classId;
      Object second = this.second;
      Object first = this.first;
      Object result;
      // Id 0 expects first to be a ComponentRuntime and second a Component, id 1 a Context and a
      // String, and any other id a FirebaseApp and a Context; a mismatch throws ClassCastException
      // when get runs, not at construction.
      switch(classId) {
         case 0:
            ComponentRuntime runtime = (ComponentRuntime)first;
            result = ComponentRuntime.a((Component)second, runtime);
            break;
         case 1:
            result = DefaultHeartBeatController.b((Context)first, (String)second);
            break;
         default:
            result = FirebaseApp.b((FirebaseApp)first, (Context)second);
      }

      return result;
   }
}
