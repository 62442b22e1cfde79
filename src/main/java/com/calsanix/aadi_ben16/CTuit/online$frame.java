/*
 * Routes calls on numbered Kawa procedures to the `online` form. Each ModuleMethod carries a
 * selector. A matchN method checks that selector's arguments and stores them in the CallContext,
 * and the applyN method of the same arity runs the matching form method or static thunk. Selectors
 * 15 to 69 take no arguments and cover component thunks and event handlers. The lower selectors
 * take one, two or four arguments and feed the form's environments, registries and event dispatch.
 * Instance calls go through $main, so it must be set before any of them run, and unknown selectors
 * defer to ModuleBody.
 */
package com.calsanix.aadi_ben16.CTuit;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch is by selector number alone, so each arity's matchN and applyN switches must list the
 * same selectors, or a call could match yet reach the ModuleBody fallback.
 */
public class online$frame extends ModuleBody
{
  /**
   * Form instance that the instance-level handlers run on. The thunk bodies are static and do not
   * use it.
   */
  online $main;

  /**
   * The component thunks are static methods on online, while define, Initialize and the event
   * handlers such as Image1$Click and Clock1$Timer run on the $main instance.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 15:
      return online.nullValueThunkBody();
    case 16:
      // $define yields no value, so the call answers with Values.empty to satisfy the Object
      // return type.
      this.$main.$define();
      return Values.empty;
    case 17:
      return online.appPropertiesThunkBody();
    case 18:
      return this.$main.online$Initialize();
    case 19:
      return online.horizontalArrangement1ThunkBody();
    case 20:
      return online.horizontalArrangement1AltThunkBody();
    case 21:
      return online.label1ThunkBody();
    case 22:
      return online.label1AltThunkBody();
    case 23:
      return online.label2ThunkBody();
    case 24:
      return online.label2AltThunkBody();
    case 25:
      return online.image1ThunkBody();
    case 26:
      return online.image1AltThunkBody();
    case 27:
      return this.$main.Image1$Click();
    case 28:
      return online.label3ThunkBody();
    case 29:
      return online.label3AltThunkBody();
    case 30:
      return online.label4ThunkBody();
    case 31:
      return online.label4AltThunkBody();
    case 32:
      return online.horizontalArrangement2ThunkBody();
    case 33:
      return online.horizontalArrangement2AltThunkBody();
    case 34:
      return online.label5ThunkBody();
    case 35:
      return online.label5AltThunkBody();
    case 36:
      return online.button1ThunkBody();
    case 37:
      return online.button1AltThunkBody();
    case 38:
      return this.$main.Button1$Click();
    case 39:
      return online.label6ThunkBody();
    case 40:
      return online.label6AltThunkBody();
    case 41:
      return online.horizontalArrangement3ThunkBody();
    case 42:
      return online.horizontalArrangement3AltThunkBody();
    case 43:
      return online.label7ThunkBody();
    case 44:
      return online.label7AltThunkBody();
    case 45:
      return online.button2ThunkBody();
    case 46:
      return online.button2AltThunkBody();
    case 47:
      return this.$main.Button2$Click();
    case 48:
      return online.label8ThunkBody();
    case 49:
      return online.label8AltThunkBody();
    case 50:
      return online.horizontalArrangement4ThunkBody();
    case 51:
      return online.horizontalArrangement4AltThunkBody();
    case 52:
      return online.label9ThunkBody();
    case 53:
      return online.label9AltThunkBody();
    case 54:
      return online.button3ThunkBody();
    case 55:
      return online.button3AltThunkBody();
    case 56:
      return this.$main.Button3$Click();
    case 57:
      return online.label10ThunkBody();
    case 58:
      return online.label10AltThunkBody();
    case 59:
      return online.adMob1ThunkBody();
    case 60:
      return online.adMob1AltThunkBody();
    case 61:
      return this.$main.AdMob1$AdLoaded();
    case 62:
      return online.label11ThunkBody();
    case 63:
      return online.label11AltThunkBody();
    case 64:
      return online.clock1ThunkBody();
    case 65:
      return online.clock1AltThunkBody();
    case 66:
      return this.$main.Clock1$Timer();
    case 67:
      return online.adMobInterstitial1ThunkBody();
    case 68:
      return online.adMobInterstitial1AltThunkBody();
    case 69:
      return this.$main.AdMobInterstitial1$AdLoaded();
    }
  }

  /**
   * Where the form method needs a Symbol, the argument is cast, and a failed cast becomes a
   * WrongType naming the Scheme procedure and argument position 1. Calls with no result return
   * Values.empty.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3:
      try
      {
        return this.$main.lookupInFormEnvironment((Symbol)arg);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
    case 5:
      try
      {
        // The primitive boolean is boxed to the shared Boolean constants because apply must return
        // an Object.
        return this.$main.isBoundInFormEnvironment((Symbol)arg) ? Boolean.TRUE : Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    case 12:
      this.$main.processException(arg);
      return Values.empty;
    }
  }

  /**
   * Selector 3 also appears in apply1, so lookup-in-form-environment can be called with one
   * argument or with two.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 2:
      try
      {
        this.$main.addToFormEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
    case 3:
      try
      {
        return this.$main.lookupInFormEnvironment((Symbol)arg1, arg2);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
    case 6:
      try
      {
        this.$main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    // Selector 14 has an empty case and leaves the switch to reach lookupHandler below. Every
    // other listed selector has already returned or thrown by then.
    case 14:
    }
    return this.$main.lookupHandler(arg1, arg2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    }
    // Only selector 13 reaches this point. The arguments are cast in order, and the first failed
    // cast reports its own position, 1 to 4, in the WrongType.
    Component component;
    try
    {
      component = (Component)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, arg1);
    }
    String componentName;
    try
    {
      componentName = (String)arg2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 2, arg2);
    }
    String eventName;
    try
    {
      eventName = (String)arg3;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 3, arg3);
    }
    Object[] args;
    try
    {
      args = (Object[])arg4;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 4, arg4);
    }
    // dispatchEvent's boolean result is boxed for the Object return type, just as in
    // is-bound-in-form-environment.
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Selectors 15 to 69 take no arguments, so there is nothing to type-check and each one is
   * accepted outright.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    }
    // pc stores the argument count, here 0, which is the same count as the applyN that serves
    // these selectors. A return of 0 signals a match.
    context.proc = method;
    context.pc = 0;
    return 0;
  }

  /**
   * Selectors 1, 10 and 11 accept any object, selectors 3 and 5 require a Symbol, and selector 12
   * requires a Throwable. Because apply1 passes selector 12's argument on without a cast, this
   * check is the only type test it gets.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    case 1:
    case 10:
    case 11:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
    case 5:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // -786431 rejects the call because of argument 1. match4 returns codes one higher for each
      // later argument position.
      return -786431;
    // Selector 12 falls through and accepts only a Throwable.
    case 12:
    }
    if (arg instanceof Throwable)
    {
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return -786431;
  }

  /**
   * Selectors 2, 3 and 6 require a Symbol as the first argument, matching the casts in apply2.
   * Selectors 7, 9 and 14 accept any two values.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    case 2:
    case 3:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 6:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7:
    case 9:
    case 14:
    }
    // Selectors 7, 9 and 14 fall through to here and are stored without checks, with pc set to 2
    // for apply2.
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Selector 8 takes four unchecked values. Selector 13 tests each argument, in order, against the
   * type that apply4 later casts it to.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13:
    }
    // Each value is stored as soon as it passes its test, so a later failure leaves the earlier
    // slots of the context filled.
    if (arg1 instanceof Component)
    {
      context.value1 = arg1;
      if (arg2 instanceof String)
      {
        context.value2 = arg2;
        if (arg3 instanceof String)
        {
          context.value3 = arg3;
          if (arg4 instanceof Object[])
          {
            context.value4 = arg4;
            context.proc = method;
            context.pc = 4;
            return 0;
          }
          // For example, a Component, two Strings and a List as the fourth argument fail only this
          // last test and return -786428, three above the -786431 used for a bad first argument.
          return -786428;
        }
        return -786429;
      }
      return -786430;
    }
    return -786431;
  }
}
