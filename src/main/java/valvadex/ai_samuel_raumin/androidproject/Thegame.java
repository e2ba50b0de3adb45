/*
 * Defines one game screen: a Canvas holding apple, bananas, pinneapple, bomb, ready and gameover
 * ImageSprites, plus a reset Button, two Clocks and two Sounds. run() goes through every global,
 * property block, handler and component; when runtime's REPL flag is set it applies each to the
 * live form at once, otherwise it queues it. $define later replays those queues to build the
 * screen and register its events. On Initialize only the ready image shows and readyclock is on;
 * its Timer hands over to gameclock, whose ticks each send one random sprite falling. Touch and
 * edge handlers update the shared g$score through the p$count global and end the round through
 * p$gameover; the reset button then opens Screen1.
 */
package valvadex.ai_samuel_raumin.androidproject;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the Android screen, through Form, and as a Kawa module body, through Runnable.
 * run executes the top-level definitions, and dispatchEvent routes component events to handlers
 * stored as ModuleMethod objects in the form environment.
 */
public class Thegame extends Form implements Runnable {
  /**
   * run() clears it, and $define sets it to this form only after run() returns, so it stays null
   * while the definitions are being processed.
   */
  public static Thegame thegameInstance;

  /**
   * Procedure holders for thunks and global procedures. They are static but assigned in the
   * constructor, so each new Thegame replaces them with ModuleMethods bound to its own frame;
   * until then they are null.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod gameoverProc = null;
  static ModuleMethod gameoverProcThunk = null;
  static ModuleMethod gameoverProcAlt = null;
  static ModuleMethod initScreenThunk = null;
  static ModuleMethod canvasInit = null;
  static ModuleMethod canvasThunk = null;
  static ModuleMethod appleInit = null;
  static ModuleMethod appleThunk = null;
  /**
   * Used as the second test in processAndDelayed for apple$EdgeReached; the bananas, bomb and
   * pinneapple guards do the same job for their sprites.
   */
  static ModuleMethod appleEdgeGuard = null;
  static ModuleMethod zeroScoreThunk = null;
  static ModuleMethod bananasInit = null;
  static ModuleMethod bananasThunk = null;
  static ModuleMethod bananasEdgeGuard = null;
  static ModuleMethod bombInit = null;
  static ModuleMethod bombThunk = null;
  static ModuleMethod bombEdgeGuard = null;
  static ModuleMethod gameoverInit = null;
  static ModuleMethod gameoverThunk = null;
  static ModuleMethod randomSpriteNumberThunk = null;
  static ModuleMethod pinneappleInit = null;
  static ModuleMethod pinneappleThunk = null;
  static ModuleMethod pinneappleEdgeGuard = null;
  static ModuleMethod readyInit = null;
  static ModuleMethod readyThunk = null;
  static ModuleMethod resetInit = null;
  static ModuleMethod resetThunk = null;
  static ModuleMethod readyclockInit = null;
  static ModuleMethod readyclockThunk = null;
  /**
   * In the REPL branch this ModuleMethod itself becomes the value of p$count; outside it, run()
   * queues addFruitPointsThunk, and $define stores whatever that thunk returns.
   */
  static ModuleMethod addFruitPointsProc = null;
  static ModuleMethod gameclockInit = null;
  static ModuleMethod gameclockThunk = null;
  static ModuleMethod pewInit = null;
  static ModuleMethod pewThunk = null;
  static ModuleMethod boomInit = null;
  static ModuleMethod boomThunk = null;
  static ModuleMethod addFruitPointsThunk = null;
  static ModuleMethod addFruitPointsAltProc = null;
  static ModuleMethod resetFruitPointsProc = null;
  static ModuleMethod resetFruitPointsThunk = null;
  static ModuleMethod resetFruitPointsAltProc = null;

  /**
   * Symbols interned in the static initializer; environments and the runtime look up components,
   * properties, globals and handlers by them, so each name here must match the component, property
   * or handler it stands for.
   */
  static final SimpleSymbol anySym;
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvSym;
  static final SimpleSymbol isBoundInFormEnvSym;
  static final SimpleSymbol lookupInFormEnvSym;
  static final SimpleSymbol addToFormEnvSym;
  static final SimpleSymbol androidLogFormSym;
  /**
   * Fully qualified class names passed to addToComponents; $define hands them to Invoke.make to
   * build each component, so each must name a class whose constructor takes the container. The
   * Repl twins go to addComponentWithinRepl instead.
   */
  static final FString boomClassName;
  static final FString boomClassNameRepl;
  static final FString pewClassName;
  static final SimpleSymbol sourceSym;
  static final FString pewClassNameRepl;
  /**
   * Handler symbols follow the component$Event form, for example gameclock$Timer, which is also
   * the form lookupHandler searches for.
   */
  static final SimpleSymbol gameclockTimerSym;
  /**
   * Argument type lists for callYailPrimitive. Each entry names the expected type of one argument
   * (any, number or text) so the runtime can coerce or reject the value; the attached position
   * only feeds error reports.
   */
  static final PairWithPosition equalsFourArgTypes;
  static final PairWithPosition equalsThreeArgTypes;
  /**
   * Boxed Kawa integers reused as property values and operands, so no new number object is built
   * on each handler call.
   */
  static final IntNum int3;
  static final PairWithPosition equalsTwoArgTypes;
  static final IntNum int2;
  static final IntNum int270;
  static final SimpleSymbol headingSym;
  static final IntNum int20;
  static final SimpleSymbol speedSym;
  static final PairWithPosition equalsOneArgTypes;
  static final SimpleSymbol numberSym;
  static final PairWithPosition timerRandomArgTypes;
  static final FString gameclockClassName;
  static final IntNum int3000;
  static final SimpleSymbol timerIntervalSym;
  static final FString gameclockClassNameRepl;
  static final SimpleSymbol timerSym;
  static final SimpleSymbol readyclockTimerSym;
  static final FString readyclockClassName;
  static final SimpleSymbol timerAlwaysFiresSym;
  static final FString readyclockClassNameRepl;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol resetClickSym;
  static final SimpleSymbol textSym;
  static final PairWithPosition openScreenArgTypes;
  static final FString resetClassName;
  static final SimpleSymbol textPropSym;
  static final FString resetClassNameRepl;
  static final FString readyClassName;
  static final IntNum int146;
  static final IntNum int92;
  static final IntNum int150;
  static final IntNum int250;
  static final FString readyClassNameRepl;
  static final SimpleSymbol pinneappleEdgeReachedSym;
  static final PairWithPosition pinneappleEdgeArgTypesSecond;
  static final PairWithPosition pinneappleEdgeArgTypesFirst;
  static final SimpleSymbol pinneappleTouchedSym;
  static final FString pinneappleClassName;
  static final IntNum int86;
  static final IntNum int198;
  static final IntNum int70;
  static final FString pinneappleClassNameRepl;
  static final FString gameoverClassName;
  static final IntNum int87;
  static final IntNum int7;
  static final IntNum int300;
  static final IntNum int200;
  static final FString gameoverClassNameRepl;
  static final SimpleSymbol bombEdgeReachedSym;
  static final PairWithPosition bombEdgeArgTypesSecond;
  static final PairWithPosition bombEdgeArgTypesFirst;
  static final SimpleSymbol bombTouchedSym;
  static final SimpleSymbol boomSym;
  static final FString bombClassName;
  static final IntNum int279;
  static final IntNum int237;
  static final FString bombClassNameRepl;
  static final SimpleSymbol bananasEdgeReachedSym;
  static final PairWithPosition bananasEdgeArgTypesSecond;
  static final PairWithPosition bananasEdgeArgTypesFirst;
  static final SimpleSymbol bananasTouchedSym;
  static final FString bananasClassName;
  static final IntNum int288;
  static final IntNum int99;
  static final IntNum int60;
  static final IntNum int40;
  static final FString bananasClassNameRepl;
  static final SimpleSymbol edgeReachedSym;
  static final SimpleSymbol appleEdgeReachedSym;
  static final PairWithPosition appleEdgeArgTypesSecond;
  static final PairWithPosition appleEdgeArgTypesFirst;
  static final IntNum intMinus1;
  static final SimpleSymbol edgeSym;
  static final SimpleSymbol touchedSym;
  static final SimpleSymbol appleTouchedSym;
  static final SimpleSymbol playSym;
  static final IntNum int10;
  static final FString appleClassName;
  static final IntNum int90;
  static final SimpleSymbol ySym;
  static final IntNum int43;
  static final SimpleSymbol xSym;
  static final SimpleSymbol pictureSym;
  static final IntNum int50;
  static final FString appleClassNameRepl;
  static final FString canvasClassName;
  static final SimpleSymbol widthSym;
  /**
   * Used for Height and Width of Canvas1 and for the reset button's Width, so all three get the
   * same setting from one constant.
   */
  static final IntNum fillParent;
  static final SimpleSymbol heightSym;
  static final IntNum backgroundColorValue;
  static final SimpleSymbol backgroundColorSym;
  static final FString canvasClassNameRepl;
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol thegameInitializeSym;
  static final SimpleSymbol stopSym;
  static final SimpleSymbol pewSym;
  static final IntNum paintColorValue;
  static final SimpleSymbol paintColorSym;
  static final SimpleSymbol titleVisibleSym;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol showStatusBarSym;
  static final SimpleSymbol backgroundImageSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol gameoverSym;
  static final SimpleSymbol readySym;
  static final SimpleSymbol bombSym;
  static final SimpleSymbol pinneappleSym;
  static final SimpleSymbol bananasSym;
  static final SimpleSymbol appleSym;
  static final SimpleSymbol visibleSym;
  static final SimpleSymbol resetSym;
  static final SimpleSymbol gameclockSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol timerEnabledSym;
  static final SimpleSymbol readyclockSym;
  static final SimpleSymbol gameoverProcSym;
  static final PairWithPosition resetDrawTextArgTypesAlt;
  static final PairWithPosition resetJoinArgTypesAlt;
  static final PairWithPosition resetDrawTextArgTypes;
  static final PairWithPosition resetJoinArgTypes;
  static final SimpleSymbol resetProcSym;
  static final PairWithPosition countDrawTextArgTypesAlt;
  static final PairWithPosition countJoinArgTypesAlt;
  static final PairWithPosition countAddArgTypesAlt;
  static final PairWithPosition countDrawTextArgTypes;
  static final IntNum int100;
  static final PairWithPosition countJoinArgTypes;
  static final SimpleSymbol drawTextSym;
  static final SimpleSymbol clearSym;
  static final SimpleSymbol canvas1Sym;
  static final PairWithPosition countAddArgTypes;
  static final SimpleSymbol countProcSym;
  static final PairWithPosition randomArgTypes;
  static final PairWithPosition randomArgTypesRepl;
  static final IntNum int4;
  static final IntNum int1;
  static final SimpleSymbol randomSym;
  static final IntNum int0;
  static final SimpleSymbol scoreSym;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol formSym;

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define creates each component and stores it by name through
   * set-field!, so the field names must equal the component symbols.
   */
  public Canvas Canvas1;
  public ImageSprite apple;
  public ImageSprite bananas;
  public ImageSprite bomb;
  public Sound boom;
  /**
   * Work queues that run() fills and $define drains. Each add-to method conses onto the front, so
   * the lists hold entries newest-first; $define reverses the component, global and after-creation
   * lists to replay them in declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component symbol . event symbol). $define walks this list without reversing it, so
   * events are registered newest-first.
   */
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, the form's own name and handler names such as apple$Touched to their
   * objects; component creation and dispatchEvent both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Clock gameclock;
  public ImageSprite gameover;
  /**
   * Holds the globals $define creates, such as g$score and p$count; run() names it after the form
   * with -global-vars appended.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public Sound pew;
  public ImageSprite pinneapple;
  public ImageSprite ready;
  public Clock readyclock;
  public Button reset;

  /**
   * Procedure wrappers for this form's methods and handlers, built in the constructor. The handler
   * wrappers are the values run() binds under names such as apple$Touched.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Thegame$Initialize;
  public final ModuleMethod apple$Touched;
  public final ModuleMethod apple$EdgeReached;
  public final ModuleMethod bananas$Touched;
  public final ModuleMethod bananas$EdgeReached;
  public final ModuleMethod bomb$Touched;
  public final ModuleMethod bomb$EdgeReached;
  public final ModuleMethod pinneapple$Touched;
  public final ModuleMethod pinneapple$EdgeReached;
  public final ModuleMethod reset$Click;
  public final ModuleMethod readyclock$Timer;
  public final ModuleMethod gameclock$Timer;

  static {
    // Any failure while building the constants is rethrown unchecked, so class loading fails
    // rather than leaving final fields unset.
    try {
      // readResolve returns the interned symbol for the name, so every use of the same name shares
      // one instance and matches the runtime's own lookups.
      anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      boomClassName = new FString("com.google.appinventor.components.runtime.Sound");
      boomClassNameRepl = new FString("com.google.appinventor.components.runtime.Sound");
      pewClassName = new FString("com.google.appinventor.components.runtime.Sound");
      sourceSym = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      pewClassNameRepl = new FString("com.google.appinventor.components.runtime.Sound");
      gameclockTimerSym = (SimpleSymbol) new SimpleSymbol("gameclock$Timer").readResolve();
      // Each two-element type list is built tail first: the inner PairWithPosition is the second
      // element with the empty list after it, and the outer one puts the first element in front.
      equalsFourArgTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          735305),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          735300);
      equalsThreeArgTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          734661),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          734656);
      int3 = IntNum.make(3);
      equalsTwoArgTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          734023),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          734018);
      int2 = IntNum.make(2);
      int270 = IntNum.make(270);
      headingSym = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
      int20 = IntNum.make(20);
      speedSym = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
      equalsOneArgTypes = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          733389),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          733384);
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      timerRandomArgTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          733278),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          733270);
      gameclockClassName = new FString("com.google.appinventor.components.runtime.Clock");
      int3000 = IntNum.make(3000);
      timerIntervalSym = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      gameclockClassNameRepl = new FString("com.google.appinventor.components.runtime.Clock");
      timerSym = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      readyclockTimerSym = (SimpleSymbol) new SimpleSymbol("readyclock$Timer").readResolve();
      readyclockClassName = new FString("com.google.appinventor.components.runtime.Clock");
      timerAlwaysFiresSym = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      readyclockClassNameRepl = new FString("com.google.appinventor.components.runtime.Clock");
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      resetClickSym = (SimpleSymbol) new SimpleSymbol("reset$Click").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      openScreenArgTypes = PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          634958);
      resetClassName = new FString("com.google.appinventor.components.runtime.Button");
      textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      resetClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
      readyClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
      int146 = IntNum.make(146);
      int92 = IntNum.make(92);
      int150 = IntNum.make(150);
      int250 = IntNum.make(250);
      readyClassNameRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
      pinneappleEdgeReachedSym = (SimpleSymbol) new SimpleSymbol("pinneapple$EdgeReached").readResolve();
      pinneappleEdgeArgTypesSecond = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          520408),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          520403);
      pinneappleEdgeArgTypesFirst = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          520299),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          520294);
      pinneappleTouchedSym = (SimpleSymbol) new SimpleSymbol("pinneapple$Touched").readResolve();
      pinneappleClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
      int86 = IntNum.make(86);
      int198 = IntNum.make(198);
      int70 = IntNum.make(70);
      pinneappleClassNameRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
      gameoverClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
      int87 = IntNum.make(87);
      int7 = IntNum.make(7);
      int300 = IntNum.make(300);
      int200 = IntNum.make(200);
      gameoverClassNameRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
      bombEdgeReachedSym = (SimpleSymbol) new SimpleSymbol("bomb$EdgeReached").readResolve();
      bombEdgeArgTypesSecond = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          372946),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          372941);
      bombEdgeArgTypesFirst = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          372843),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          372838);
      bombTouchedSym = (SimpleSymbol) new SimpleSymbol("bomb$Touched").readResolve();
      boomSym = (SimpleSymbol) new SimpleSymbol("boom").readResolve();
      bombClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
      int279 = IntNum.make(279);
      int237 = IntNum.make(237);
      bombClassNameRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
      bananasEdgeReachedSym = (SimpleSymbol) new SimpleSymbol("bananas$EdgeReached").readResolve();
      bananasEdgeArgTypesSecond = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          295125),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          295120);
      bananasEdgeArgTypesFirst = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          295019),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          295014);
      bananasTouchedSym = (SimpleSymbol) new SimpleSymbol("bananas$Touched").readResolve();
      bananasClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
      int288 = IntNum.make(288);
      int99 = IntNum.make(99);
      int60 = IntNum.make(60);
      int40 = IntNum.make(40);
      bananasClassNameRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
      edgeReachedSym = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
      appleEdgeReachedSym = (SimpleSymbol) new SimpleSymbol("apple$EdgeReached").readResolve();
      appleEdgeArgTypesSecond = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          217299),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          217294);
      appleEdgeArgTypesFirst = PairWithPosition.make(anySym,
          PairWithPosition.make(anySym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          217195),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          217190);
      intMinus1 = IntNum.make(-1);
      edgeSym = (SimpleSymbol) new SimpleSymbol("$edge").readResolve();
      touchedSym = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      appleTouchedSym = (SimpleSymbol) new SimpleSymbol("apple$Touched").readResolve();
      playSym = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      int10 = IntNum.make(10);
      appleClassName = new FString("com.google.appinventor.components.runtime.ImageSprite");
      int90 = IntNum.make(90);
      ySym = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      int43 = IntNum.make(43);
      xSym = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      int50 = IntNum.make(50);
      appleClassNameRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
      canvasClassName = new FString("com.google.appinventor.components.runtime.Canvas");
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParent = IntNum.make(-2);
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      backgroundColorValue = IntNum.make(16777215);
      backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      canvasClassNameRepl = new FString("com.google.appinventor.components.runtime.Canvas");
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      thegameInitializeSym = (SimpleSymbol) new SimpleSymbol("Thegame$Initialize").readResolve();
      stopSym = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      pewSym = (SimpleSymbol) new SimpleSymbol("pew").readResolve();
      paintColorValue = IntNum.make(-16711681);
      paintColorSym = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
      titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      showStatusBarSym = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      gameoverSym = (SimpleSymbol) new SimpleSymbol("gameover").readResolve();
      readySym = (SimpleSymbol) new SimpleSymbol("ready").readResolve();
      bombSym = (SimpleSymbol) new SimpleSymbol("bomb").readResolve();
      pinneappleSym = (SimpleSymbol) new SimpleSymbol("pinneapple").readResolve();
      bananasSym = (SimpleSymbol) new SimpleSymbol("bananas").readResolve();
      appleSym = (SimpleSymbol) new SimpleSymbol("apple").readResolve();
      visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      resetSym = (SimpleSymbol) new SimpleSymbol("reset").readResolve();
      gameclockSym = (SimpleSymbol) new SimpleSymbol("gameclock").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      timerEnabledSym = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      readyclockSym = (SimpleSymbol) new SimpleSymbol("readyclock").readResolve();
      gameoverProcSym = (SimpleSymbol) new SimpleSymbol("p$gameover").readResolve();
      resetDrawTextArgTypesAlt = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45359),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45352),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45346);
      resetJoinArgTypesAlt = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45319),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45313);
      resetDrawTextArgTypes = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45359),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45352),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45346);
      resetJoinArgTypes = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45319),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          45313);
      resetProcSym = (SimpleSymbol) new SimpleSymbol("p$reset").readResolve();
      countDrawTextArgTypesAlt = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41349),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41342),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41336);
      countJoinArgTypesAlt = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41309),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41303);
      countAddArgTypesAlt = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41070),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41062);
      countDrawTextArgTypes = PairWithPosition.make(textSym,
          PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41349),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41342),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41336);
      int100 = IntNum.make(100);
      countJoinArgTypes = PairWithPosition.make(textSym,
          PairWithPosition.make(textSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41309),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41303);
      drawTextSym = (SimpleSymbol) new SimpleSymbol("DrawText").readResolve();
      clearSym = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
      canvas1Sym = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      countAddArgTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41070),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          41062);
      countProcSym = (SimpleSymbol) new SimpleSymbol("p$count").readResolve();
      randomArgTypes = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          36949),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          36941);
      randomArgTypesRepl = PairWithPosition.make(numberSym,
          PairWithPosition.make(numberSym, LList.Empty,
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          36949),
          "/tmp/1508175279297_0.41802703427069554-0/youngandroidproject/../src/valvadex/ai_example_user/androidproject/Thegame.yail",
          36941);
      int4 = IntNum.make(4);
      int1 = IntNum.make(1);
      randomSym = (SimpleSymbol) new SimpleSymbol("g$random").readResolve();
      int0 = IntNum.make(0);
      scoreSym = (SimpleSymbol) new SimpleSymbol("g$score").readResolve();
      // Name of the global that $define adds through nullValueThunk after the screen's own
      // globals.
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formSym = (SimpleSymbol) new SimpleSymbol("Thegame").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  /**
   * Executes the screen's top-level definitions. It runs the shared runtime module, resets the
   * environments and queues, then handles each global, property block, handler and component in
   * turn. When runtime's REPL flag is anything but false, the item is applied to the current form
   * and any result goes to the context's consumer; otherwise it is only queued for $define.
   * Components are declared container first, so Canvas1 comes before the sprites placed in it.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // require.find returns the loaded runtime module instance; it must be Runnable, or a WrongType
    // naming Runnable.run() is thrown.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formSym));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(formSym), "-global-vars").toString());
    thegameInstance = null;
    form$Mnname$Mnsymbol = formSym;
    // Resetting the four queues to empty means a second run() does not append a second copy of
    // every entry.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object requiredRuntime = require.find("com.google.youngandroid.runtime");
    Runnable requiredRunnable;
    try {
      requiredRunnable = (Runnable) requiredRuntime;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, requiredRuntime);
    }
    requiredRunnable.run();
    // g$score starts at 0. In the REPL the value goes straight into the current form's global
    // environment; otherwise zeroScoreThunk is queued and evaluated in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(scoreSym, int0), $result);
    } else {
      addToGlobalVars(scoreSym, zeroScoreThunk);
    }
    // g$random starts with a random integer from 1 to 4, the same range gameclock$Timer draws from
    // on each tick.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(randomSym,
          runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int1, int4), randomArgTypesRepl, "random integer")),
          $result);
    } else {
      addToGlobalVars(randomSym, randomSpriteNumberThunk);
    }
    // p$count, p$reset and p$gameover hold procedures rather than numbers. In the REPL the
    // ModuleMethod itself becomes the value; outside it, a thunk is queued and $define binds
    // whatever the thunk returns.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(countProcSym, addFruitPointsProc), $result);
    } else {
      addToGlobalVars(countProcSym, addFruitPointsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(resetProcSym, resetFruitPointsProc), $result);
    } else {
      addToGlobalVars(resetProcSym, resetFruitPointsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gameoverProcSym, gameoverProc), $result);
    } else {
      addToGlobalVars(gameoverProcSym, gameoverProcThunk);
    }
    // Screen properties are set at once in the REPL. Otherwise initScreenThunk is wrapped in a
    // Promise, so $define can force it once, after the globals exist and before any component is
    // created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formSym, appNameSym, "androidproject", textSym);
      runtime.setAndCoerceProperty$Ex(formSym, backgroundImageSym, "woodtextureforhomescreen.jpg", textSym);
      runtime.setAndCoerceProperty$Ex(formSym, showStatusBarSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(formSym, titleSym, "Thegame", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSym, titleVisibleSym, Boolean.FALSE, booleanSym), $result);
    } else {
      addToFormDoAfterCreation(new Promise(initScreenThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler under Thegame$Initialize, the name lookupHandler builds from
      // the form name and the event name.
      runtime.addToCurrentFormEnvironment(thegameInitializeSym, Thegame$Initialize);
    } else {
      addToFormEnvironment(thegameInitializeSym, Thegame$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with EventDispatcher at once, using runtime's live
      // form. Outside it, the pair is queued and $define registers it once the form is built.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Thegame",
          "Initialize");
    } else {
      addToEvents(formSym, initializeSym);
    }
    // Each component field is set to null before queuing, so it holds no stale object until
    // $define assigns the new instance.
    Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, canvasClassNameRepl, canvas1Sym, canvasInit), $result);
    } else {
      // Canvas1 is queued with the form symbol as its container and must come before the sprites,
      // which name canvas1Sym as theirs. $define looks the container up in the form environment
      // when it creates each component.
      addToComponents(formSym, canvasClassName, canvas1Sym, canvasThunk);
    }
    apple = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Every sprite is queued with both an init procedure, for the REPL, and a thunk, for
      // $define, followed by its handler bindings and event registrations.
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Sym, appleClassNameRepl, appleSym, appleInit), $result);
    } else {
      addToComponents(canvas1Sym, appleClassName, appleSym, appleThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(appleTouchedSym, apple$Touched);
    } else {
      addToFormEnvironment(appleTouchedSym, apple$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "apple",
          "Touched");
    } else {
      addToEvents(appleSym, touchedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(appleEdgeReachedSym, apple$EdgeReached);
    } else {
      addToFormEnvironment(appleEdgeReachedSym, apple$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "apple",
          "EdgeReached");
    } else {
      addToEvents(appleSym, edgeReachedSym);
    }
    bananas = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Sym, bananasClassNameRepl, bananasSym, bananasInit), $result);
    } else {
      addToComponents(canvas1Sym, bananasClassName, bananasSym, bananasThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bananasTouchedSym, bananas$Touched);
    } else {
      addToFormEnvironment(bananasTouchedSym, bananas$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bananas",
          "Touched");
    } else {
      addToEvents(bananasSym, touchedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bananasEdgeReachedSym, bananas$EdgeReached);
    } else {
      addToFormEnvironment(bananasEdgeReachedSym, bananas$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bananas",
          "EdgeReached");
    } else {
      addToEvents(bananasSym, edgeReachedSym);
    }
    bomb = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Sym, bombClassNameRepl, bombSym, bombInit), $result);
    } else {
      addToComponents(canvas1Sym, bombClassName, bombSym, bombThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bombTouchedSym, bomb$Touched);
    } else {
      addToFormEnvironment(bombTouchedSym, bomb$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bomb",
          "Touched");
    } else {
      addToEvents(bombSym, touchedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bombEdgeReachedSym, bomb$EdgeReached);
    } else {
      addToFormEnvironment(bombEdgeReachedSym, bomb$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bomb",
          "EdgeReached");
    } else {
      addToEvents(bombSym, edgeReachedSym);
    }
    // gameover and ready get no handlers; other handlers only show and hide them.
    gameover = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Sym, gameoverClassNameRepl, gameoverSym, gameoverInit), $result);
    } else {
      addToComponents(canvas1Sym, gameoverClassName, gameoverSym, gameoverThunk);
    }
    pinneapple = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Sym, pinneappleClassNameRepl, pinneappleSym, pinneappleInit), $result);
    } else {
      addToComponents(canvas1Sym, pinneappleClassName, pinneappleSym, pinneappleThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(pinneappleTouchedSym, pinneapple$Touched);
    } else {
      addToFormEnvironment(pinneappleTouchedSym, pinneapple$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "pinneapple", "Touched");
    } else {
      addToEvents(pinneappleSym, touchedSym);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(pinneappleEdgeReachedSym, pinneapple$EdgeReached);
    } else {
      addToFormEnvironment(pinneappleEdgeReachedSym, pinneapple$EdgeReached);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "pinneapple", "EdgeReached");
    } else {
      addToEvents(pinneappleSym, edgeReachedSym);
    }
    ready = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Sym, readyClassNameRepl, readySym, readyInit), $result);
    } else {
      addToComponents(canvas1Sym, readyClassName, readySym, readyThunk);
    }
    // reset, the clocks and the sounds are placed on the form rather than the canvas, so their
    // container is formSym, which $define binds to this form before creating components.
    reset = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, resetClassNameRepl, resetSym, resetInit), $result);
    } else {
      addToComponents(formSym, resetClassName, resetSym, resetThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(resetClickSym, reset$Click);
    } else {
      addToFormEnvironment(resetClickSym, reset$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "reset",
          "Click");
    } else {
      addToEvents(resetSym, clickSym);
    }
    readyclock = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, readyclockClassNameRepl, readyclockSym, readyclockInit), $result);
    } else {
      addToComponents(formSym, readyclockClassName, readyclockSym, readyclockThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(readyclockTimerSym, readyclock$Timer);
    } else {
      addToFormEnvironment(readyclockTimerSym, readyclock$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "readyclock", "Timer");
    } else {
      addToEvents(readyclockSym, timerSym);
    }
    gameclock = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, gameclockClassNameRepl, gameclockSym, gameclockInit), $result);
    } else {
      addToComponents(formSym, gameclockClassName, gameclockSym, gameclockThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(gameclockTimerSym, gameclock$Timer);
    } else {
      addToFormEnvironment(gameclockTimerSym, gameclock$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "gameclock",
          "Timer");
    } else {
      addToEvents(gameclockSym, timerSym);
    }
    pew = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, pewClassNameRepl, pewSym, pewInit), $result);
    } else {
      addToComponents(formSym, pewClassName, pewSym, pewThunk);
    }
    boom = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, boomClassNameRepl, boomSym, boomInit), $result);
    } else {
      addToComponents(formSym, boomClassName, boomSym, boomThunk);
    }
    // initRuntime is called last, after every definition has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Starting value for g$score: the shared IntNum 0.
   */
  static IntNum zeroScore() {
    return int0;
  }

  /**
   * Draws an integer from 1 to 4 inclusive with the runtime's random integer primitive;
   * randomArgTypes has both bounds coerced as numbers.
   */
  static Object randomSpriteNumber() throws Throwable {
    return runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int1, int4), randomArgTypes, "random integer");
  }

  /**
   * Adds 1 to g$score and redraws it. With g$score at 2, it stores 3, clears Canvas1 and draws the
   * text "Fruit Points: 3" at x 100, y 100.
   */
  static Object addFruitPoints() throws Throwable {
    // The lookup falls back to the runtime's null value, so g$score must already exist for the sum
    // to be a number.
    runtime.addGlobalVarToCurrentFormEnvironment(scoreSym,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSym, runtime.$Stthe$Mnnull$Mnvalue$St),
        int1), countAddArgTypes, "+"));
    // Clear runs before DrawText so the new score is not drawn over the old text.
    runtime.callComponentMethod(canvas1Sym, clearSym, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(canvas1Sym, drawTextSym,
        LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("Fruit Points: ",
        runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSym, runtime.$Stthe$Mnnull$Mnvalue$St)), countJoinArgTypes, "join"),
        int100, int100), countDrawTextArgTypes);
  }

  /**
   * Returns the ModuleMethod the constructor stores in addFruitPointsAltProc; it is null until an
   * instance has been built.
   */
  static Procedure getAddFruitPointsAltProc() {
    return addFruitPointsAltProc;
  }

  /**
   * Same steps as addFruitPoints with its own type lists: with g$score at 0, it stores 1 and draws
   * "Fruit Points: 1" at (100, 100).
   */
  static Object addFruitPointsAlt() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(scoreSym,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSym, runtime.$Stthe$Mnnull$Mnvalue$St),
        int1), countAddArgTypesAlt, "+"));
    runtime.callComponentMethod(canvas1Sym, clearSym, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(canvas1Sym, drawTextSym,
        LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("Fruit Points: ",
        runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSym, runtime.$Stthe$Mnnull$Mnvalue$St)), countJoinArgTypesAlt, "join"),
        int100, int100), countDrawTextArgTypesAlt);
  }

  /**
   * Sets g$score back to 0, clears Canvas1 and draws "Fruit Points: 0" at (100, 100). The text
   * reads the global after the store, so it shows the new value.
   */
  static Object resetFruitPointsAlt() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(scoreSym, int0);
    runtime.callComponentMethod(canvas1Sym, clearSym, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(canvas1Sym, drawTextSym,
        LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("Fruit Points: ",
        runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSym, runtime.$Stthe$Mnnull$Mnvalue$St)), resetJoinArgTypesAlt, "join"),
        int100, int100), resetDrawTextArgTypesAlt);
  }

  /**
   * Same steps as resetFruitPointsAlt: 0 is stored before the redraw, so the canvas text and
   * g$score agree.
   */
  static Object resetFruitPoints() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(scoreSym, int0);
    runtime.callComponentMethod(canvas1Sym, clearSym, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(canvas1Sym, drawTextSym,
        LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("Fruit Points: ",
        runtime.lookupGlobalVarInCurrentFormEnvironment(scoreSym, runtime.$Stthe$Mnnull$Mnvalue$St)), resetJoinArgTypes, "join"),
        int100, int100), resetDrawTextArgTypes);
  }

  static Procedure getResetFruitPointsAltProc() {
    return resetFruitPointsAltProc;
  }

  /**
   * Ends a round. Both clocks are disabled first, so no later Timer tick can show a sprite again.
   * Then the reset button and the gameover image are shown, and the four falling sprites and the
   * ready image are hidden. Hidden sprites also fail their EdgeReached visibility guards.
   */
  static Object showGameover() throws Throwable {
    runtime.setAndCoerceProperty$Ex(readyclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(gameclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(resetSym, visibleSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(readySym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(gameoverSym, visibleSym, Boolean.TRUE, booleanSym);
  }

  static Procedure getGameoverProcAlt() {
    return gameoverProcAlt;
  }

  /**
   * Same steps as showGameover: clocks off, reset and gameover shown, every other sprite hidden.
   */
  static Object showGameoverAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(readyclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(gameclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(resetSym, visibleSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(readySym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(gameoverSym, visibleSym, Boolean.TRUE, booleanSym);
  }

  /**
   * Sets the app name and background image, hides the status bar and title bar, and sets the title
   * text: the same five properties the REPL branch of run() sets directly.
   */
  static Object setScreenProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formSym, appNameSym, "androidproject", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, backgroundImageSym, "woodtextureforhomescreen.jpg", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, showStatusBarSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formSym, titleSym, "Thegame", textSym);
    return runtime.setAndCoerceProperty$Ex(formSym, titleVisibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Handler for the form's Initialize event. Every game sprite and the gameover image are hidden,
   * the ready image is shown and readyclock is enabled, so play begins only when readyclock fires.
   * pew is stopped last.
   */
  public Object Thegame$Initialize() throws Throwable {
    // Each handler calls setThisForm before touching components, because the property and method
    // calls name components by symbol and resolve them through the current form.
    runtime.setThisForm();
    // PaintColor is the color Canvas1 uses for later drawing, including the score text DrawText
    // writes.
    runtime.setAndCoerceProperty$Ex(canvas1Sym, paintColorSym, paintColorValue, numberSym);
    runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(readySym, visibleSym, Boolean.TRUE, booleanSym);
    // Enabling readyclock here is what starts a round; readyclock$Timer then moves play on to
    // gameclock.
    runtime.setAndCoerceProperty$Ex(readyclockSym, timerEnabledSym, Boolean.TRUE, booleanSym);
    return runtime.callComponentMethod(pewSym, stopSym, LList.Empty, LList.Empty);
  }

  /**
   * Gives Canvas1 its background color and sets both Height and Width to fillParent.
   */
  static Object setCanvasProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundColorSym, backgroundColorValue, numberSym);
    runtime.setAndCoerceProperty$Ex(canvas1Sym, heightSym, fillParent, numberSym);
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, widthSym, fillParent, numberSym);
  }

  static Object setCanvasPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Sym, backgroundColorSym, backgroundColorValue, numberSym);
    runtime.setAndCoerceProperty$Ex(canvas1Sym, heightSym, fillParent, numberSym);
    return runtime.setAndCoerceProperty$Ex(canvas1Sym, widthSym, fillParent, numberSym);
  }

  /**
   * Starting look of the apple: 50 by 50 with apple_PNG.png at x 43, y 90.
   */
  static Object setAppleProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(appleSym, heightSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(appleSym, widthSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(appleSym, pictureSym, "apple_PNG.png", textSym);
    runtime.setAndCoerceProperty$Ex(appleSym, xSym, int43, numberSym);
    return runtime.setAndCoerceProperty$Ex(appleSym, ySym, int90, numberSym);
  }

  /**
   * Same apple settings as setAppleProps: 50 by 50, apple_PNG.png, x 43, y 90.
   */
  static Object setApplePropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(appleSym, heightSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(appleSym, widthSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(appleSym, pictureSym, "apple_PNG.png", textSym);
    runtime.setAndCoerceProperty$Ex(appleSym, xSym, int43, numberSym);
    return runtime.setAndCoerceProperty$Ex(appleSym, ySym, int90, numberSym);
  }

  /**
   * Touching the apple scores a point. The apple is hidden at once, p$count is called, every
   * sprite returns to y 10 and pew plays. Hiding comes first because apple$EdgeReached acts only
   * while the apple is visible, so a touched apple can no longer end the round.
   */
  public Object apple$Touched(Object $x, Object $y) throws Throwable {
    runtime.sanitizeComponentData($x);
    runtime.sanitizeComponentData($y);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.FALSE, booleanSym);
    // p$count is read from the global environment at each call and applied with no arguments, so a
    // REPL redefinition of it takes effect on the next touch.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(countProcSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    // All four sprites go back to y 10, so the next gameclock tick starts its sprite from the top
    // whichever one it picks; x is left unchanged.
    runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
    return runtime.callComponentMethod(pewSym, playSym, LList.Empty, LList.Empty);
  }

  /**
   * Body of appleEdgeGuard, the second test of apple$EdgeReached: true only while the sprite is
   * visible, so a hidden one reaching an edge changes nothing.
   */
  static Object appleIsVisible() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty(appleSym, visibleSym), Boolean.TRUE), appleEdgeArgTypesSecond, "=");
  }

  /**
   * Runs when the apple reaches a canvas edge. The edge value is kept in a frame so the first test
   * can read it. processAndDelayed runs the frame's test and then appleEdgeGuard in order,
   * stopping at the first false. If both pass, all sprites return to y 10 and p$gameover is
   * called; otherwise the handler returns Values.empty and changes nothing.
   */
  public Object apple$EdgeReached(Object $edge) throws Throwable {
    Thegame$frame0 frame = new Thegame$frame0();
    frame.$edge = runtime.sanitizeComponentData($edge);
    runtime.setThisForm();
    // Passing procedures rather than values means the visibility guard runs only after the first
    // test has passed.
    if (runtime.processAndDelayed$V(new Object[] { frame.lambda$Fn18, appleEdgeGuard }) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(gameoverProcSym,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      return Values.empty;
    }
  }

  /**
   * Bananas start 60 wide and 40 high at x 99, y 288 with Bananas_PNG_images.png.
   */
  static Object setBananasProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bananasSym, heightSym, int40, numberSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, widthSym, int60, numberSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, pictureSym, "Bananas_PNG_images.png", textSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, xSym, int99, numberSym);
    return runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int288, numberSym);
  }

  /**
   * Same bananas settings as setBananasProps: 60 by 40, x 99, y 288.
   */
  static Object setBananasPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bananasSym, heightSym, int40, numberSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, widthSym, int60, numberSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, pictureSym, "Bananas_PNG_images.png", textSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, xSym, int99, numberSym);
    return runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int288, numberSym);
  }

  /**
   * Same scoring path as apple$Touched: hide the bananas, call p$count, move every sprite back to
   * y 10, play pew.
   */
  public Object bananas$Touched(Object $x, Object $y) throws Throwable {
    runtime.sanitizeComponentData($x);
    runtime.sanitizeComponentData($y);
    runtime.setThisForm();
    // Hiding first makes bananasEdgeGuard fail for this sprite, so a touched bananas sprite cannot
    // trigger the end of the round.
    runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.FALSE, booleanSym);
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(countProcSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
    return runtime.callComponentMethod(pewSym, playSym, LList.Empty, LList.Empty);
  }

  /**
   * Body of bananasEdgeGuard, the second test of bananas$EdgeReached: true only while the sprite is
   * visible, so a hidden one reaching an edge changes nothing.
   */
  static Object bananasIsVisible() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty(bananasSym, visibleSym), Boolean.TRUE), bananasEdgeArgTypesSecond, "=");
  }

  /**
   * Same two-test check as apple$EdgeReached: only a visible bananas sprite reaching an edge
   * resets the sprites to y 10 and calls p$gameover.
   */
  public Object bananas$EdgeReached(Object $edge) throws Throwable {
    Thegame$frame1 frame = new Thegame$frame1();
    frame.$edge = runtime.sanitizeComponentData($edge);
    runtime.setThisForm();
    if (runtime.processAndDelayed$V(new Object[] { frame.lambda$Fn22, bananasEdgeGuard }) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(gameoverProcSym,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      return Values.empty;
    }
  }

  /**
   * The bomb starts 50 by 50 at x 237, y 279 with bomb.png.
   */
  static Object setBombProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bombSym, heightSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(bombSym, widthSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(bombSym, pictureSym, "bomb.png", textSym);
    runtime.setAndCoerceProperty$Ex(bombSym, xSym, int237, numberSym);
    return runtime.setAndCoerceProperty$Ex(bombSym, ySym, int279, numberSym);
  }

  /**
   * Same bomb settings as setBombProps: 50 by 50, bomb.png, x 237, y 279.
   */
  static Object setBombPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bombSym, heightSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(bombSym, widthSym, int50, numberSym);
    runtime.setAndCoerceProperty$Ex(bombSym, pictureSym, "bomb.png", textSym);
    runtime.setAndCoerceProperty$Ex(bombSym, xSym, int237, numberSym);
    return runtime.setAndCoerceProperty$Ex(bombSym, ySym, int279, numberSym);
  }

  /**
   * Touching the bomb ends the round instead of scoring. The bomb is hidden and gameover is shown
   * directly, every sprite returns to y 10, boom plays, and then p$gameover runs. p$count is not
   * called, so g$score keeps its value.
   */
  public Object bomb$Touched(Object $x, Object $y) throws Throwable {
    runtime.sanitizeComponentData($x);
    runtime.sanitizeComponentData($y);
    runtime.setThisForm();
    // Hiding the bomb makes bombEdgeGuard fail, so bomb$EdgeReached ignores it afterwards.
    runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, visibleSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
    // boom is started before p$gameover is looked up and called, so the sound plays even if that
    // step throws.
    runtime.callComponentMethod(boomSym, playSym, LList.Empty, LList.Empty);
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(gameoverProcSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Body of bombEdgeGuard, the second test of bomb$EdgeReached: true only while the sprite is
   * visible, so a hidden one reaching an edge changes nothing.
   */
  static Object bombIsVisible() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty(bombSym, visibleSym), Boolean.TRUE), bombEdgeArgTypesSecond, "=");
  }

  /**
   * Unlike the fruit handlers, a visible bomb reaching an edge only resets the four sprites to y
   * 10 and never calls p$gameover, so letting the bomb fall does not end the round.
   */
  public Object bomb$EdgeReached(Object $edge) throws Throwable {
    Thegame$frame2 frame = new Thegame$frame2();
    frame.$edge = runtime.sanitizeComponentData($edge);
    runtime.setThisForm();
    if (runtime.processAndDelayed$V(new Object[] { frame.lambda$Fn26, bombEdgeGuard }) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
      return runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
    } else {
      return Values.empty;
    }
  }

  /**
   * The gameover image is 300 wide and 200 high at x 7, y 87 and starts hidden; showGameover and
   * bomb$Touched make it visible.
   */
  static Object setGameoverProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(gameoverSym, heightSym, int200, numberSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, widthSym, int300, numberSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, pictureSym, "gameover.png", textSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, xSym, int7, numberSym);
    return runtime.setAndCoerceProperty$Ex(gameoverSym, ySym, int87, numberSym);
  }

  /**
   * Same gameover settings as setGameoverProps, including the hidden start.
   */
  static Object setGameoverPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(gameoverSym, heightSym, int200, numberSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, widthSym, int300, numberSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, pictureSym, "gameover.png", textSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(gameoverSym, xSym, int7, numberSym);
    return runtime.setAndCoerceProperty$Ex(gameoverSym, ySym, int87, numberSym);
  }

  /**
   * The pinneapple starts 70 wide and 60 high at x 198, y 86 with Pineapple.png.
   */
  static Object setPinneappleProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(pinneappleSym, heightSym, int60, numberSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, widthSym, int70, numberSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, pictureSym, "Pineapple.png", textSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, xSym, int198, numberSym);
    return runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int86, numberSym);
  }

  /**
   * Same pinneapple settings as setPinneappleProps.
   */
  static Object setPinneapplePropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(pinneappleSym, heightSym, int60, numberSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, widthSym, int70, numberSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, pictureSym, "Pineapple.png", textSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, xSym, int198, numberSym);
    return runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int86, numberSym);
  }

  /**
   * Same scoring path as apple$Touched for the pinneapple: hide it, call p$count, reset all
   * sprites to y 10, play pew.
   */
  public Object pinneapple$Touched(Object $x, Object $y) throws Throwable {
    runtime.sanitizeComponentData($x);
    runtime.sanitizeComponentData($y);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.FALSE, booleanSym);
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(countProcSym,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
    runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
    return runtime.callComponentMethod(pewSym, playSym, LList.Empty, LList.Empty);
  }

  /**
   * Body of pinneappleEdgeGuard, the second test of pinneapple$EdgeReached: true only while the sprite is
   * visible, so a hidden one reaching an edge changes nothing.
   */
  static Object pinneappleIsVisible() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty(pinneappleSym, visibleSym), Boolean.TRUE), pinneappleEdgeArgTypesSecond, "=");
  }

  /**
   * Same two-test check as apple$EdgeReached: only a visible pinneapple reaching an edge resets
   * the sprites and calls p$gameover.
   */
  public Object pinneapple$EdgeReached(Object $edge) throws Throwable {
    Thegame$frame3 frame = new Thegame$frame3();
    frame.$edge = runtime.sanitizeComponentData($edge);
    runtime.setThisForm();
    if (runtime.processAndDelayed$V(new Object[] { frame.lambda$Fn32, pinneappleEdgeGuard }) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
      return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(gameoverProcSym,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      return Values.empty;
    }
  }

  /**
   * The ready image is 150 wide and 250 high at x 92, y 146; Thegame$Initialize shows it and
   * readyclock$Timer hides it.
   */
  static Object setReadyProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(readySym, heightSym, int250, numberSym);
    runtime.setAndCoerceProperty$Ex(readySym, widthSym, int150, numberSym);
    runtime.setAndCoerceProperty$Ex(readySym, pictureSym, "Ready.png", textSym);
    runtime.setAndCoerceProperty$Ex(readySym, xSym, int92, numberSym);
    return runtime.setAndCoerceProperty$Ex(readySym, ySym, int146, numberSym);
  }

  /**
   * Same ready settings as setReadyProps.
   */
  static Object setReadyPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(readySym, heightSym, int250, numberSym);
    runtime.setAndCoerceProperty$Ex(readySym, widthSym, int150, numberSym);
    runtime.setAndCoerceProperty$Ex(readySym, pictureSym, "Ready.png", textSym);
    runtime.setAndCoerceProperty$Ex(readySym, xSym, int92, numberSym);
    return runtime.setAndCoerceProperty$Ex(readySym, ySym, int146, numberSym);
  }

  /**
   * The reset button spans the width through fillParent, reads Reset and starts hidden;
   * showGameover makes it visible.
   */
  static Object setResetProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(resetSym, widthSym, fillParent, numberSym);
    runtime.setAndCoerceProperty$Ex(resetSym, textPropSym, "Reset", textSym);
    return runtime.setAndCoerceProperty$Ex(resetSym, visibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Same reset settings as setResetProps: full width, Reset label, hidden.
   */
  static Object setResetPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(resetSym, widthSym, fillParent, numberSym);
    runtime.setAndCoerceProperty$Ex(resetSym, textPropSym, "Reset", textSym);
    return runtime.setAndCoerceProperty$Ex(resetSym, visibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Opens the screen named Screen1 through the open another screen primitive; openScreenArgTypes
   * has the name coerced as text.
   */
  public Object reset$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), openScreenArgTypes,
        "open another screen");
  }

  /**
   * Turns off readyclock's TimerAlwaysFires and TimerEnabled, so it does not tick until something
   * enables it, as Thegame$Initialize does.
   */
  static Object disableReadyClock() throws Throwable {
    runtime.setAndCoerceProperty$Ex(readyclockSym, timerAlwaysFiresSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(readyclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Same readyclock settings as disableReadyClock.
   */
  static Object disableReadyClockAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(readyclockSym, timerAlwaysFiresSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(readyclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
  }

  /**
   * The first readyclock tick ends the ready phase. It hides the ready image and every sprite,
   * then enables gameclock, whose ticks drop the sprites.
   */
  public Object readyclock$Timer() throws Throwable {
    runtime.setThisForm();
    // Disabling readyclock first makes this handler run once per round instead of on every
    // readyclock tick.
    runtime.setAndCoerceProperty$Ex(readyclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(readySym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(gameclockSym, timerEnabledSym, Boolean.TRUE, booleanSym);
  }

  /**
   * gameclock starts disabled, with TimerAlwaysFires off so it does not tick while the app is in
   * the background, and with a 3000 ms TimerInterval once enabled.
   */
  static Object setGameclockProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(gameclockSym, timerAlwaysFiresSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(gameclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(gameclockSym, timerIntervalSym, int3000, numberSym);
  }

  /**
   * Same gameclock settings as setGameclockProps.
   */
  static Object setGameclockPropsAlt() throws Throwable {
    runtime.setAndCoerceProperty$Ex(gameclockSym, timerAlwaysFiresSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(gameclockSym, timerEnabledSym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(gameclockSym, timerIntervalSym, int3000, numberSym);
  }

  // Picks a random sprite (1 apple, 2 bananas, 3 pinneapple, 4 bomb) and sends it down from the top.
  public Object gameclock$Timer() throws Throwable {
    // Each tick stores a fresh draw from 1 to 4 in g$random, then compares it with 1, 2, 3 and 4
    // in turn. For a draw of 3, the first two tests fail. The third shows only the pinneapple,
    // hides the other three and puts all four at y 10. It then gives the pinneapple speed 20 and
    // heading 270, which in App Inventor sprite headings points straight down.
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(randomSym,
        runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(int1, int4), timerRandomArgTypes, "random integer"));
    // The value is read back from the global for each comparison, so every branch test sees the
    // number just stored.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(randomSym, runtime.$Stthe$Mnnull$Mnvalue$St),
        int1), equalsOneArgTypes, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
      // Only the chosen sprite gets Speed and Heading; the others keep their earlier motion
      // settings but stay hidden.
      runtime.setAndCoerceProperty$Ex(appleSym, speedSym, int20, numberSym);
      return runtime.setAndCoerceProperty$Ex(appleSym, headingSym, int270, numberSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(randomSym, runtime.$Stthe$Mnnull$Mnvalue$St),
        int2), equalsTwoArgTypes, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, speedSym, int20, numberSym);
      return runtime.setAndCoerceProperty$Ex(bananasSym, headingSym, int270, numberSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(randomSym, runtime.$Stthe$Mnnull$Mnvalue$St),
        int3), equalsThreeArgTypes, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, speedSym, int20, numberSym);
      return runtime.setAndCoerceProperty$Ex(pinneappleSym, headingSym, int270, numberSym);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(randomSym, runtime.$Stthe$Mnnull$Mnvalue$St),
        int4), equalsFourArgTypes, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(appleSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, visibleSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(bombSym, visibleSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(appleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bananasSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(pinneappleSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bombSym, ySym, int10, numberSym);
      runtime.setAndCoerceProperty$Ex(bombSym, speedSym, int20, numberSym);
      return runtime.setAndCoerceProperty$Ex(bombSym, headingSym, int270, numberSym);
    } else {
      return Values.empty;
    }
  }

  /**
   * Sets the pew Sound's Source to pew.mp3; the three fruit Touched handlers play it.
   */
  static Object setPewSource() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(pewSym, sourceSym, "pew.mp3", textSym);
  }

  static Object setPewSourceAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(pewSym, sourceSym, "pew.mp3", textSym);
  }

  /**
   * Sets the boom Sound's Source to boom.mp3; bomb$Touched plays it.
   */
  static Object setBoomSource() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(boomSym, sourceSym, "boom.mp3", textSym);
  }

  static Object setBoomSourceAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(boomSym, sourceSym, "boom.mp3", textSym);
  }

  public void androidLogForm(Object message)
  {
  }

  /**
   * Binds name to object in the form environment, replacing any earlier binding under the same
   * name.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    // Each ~A prints its argument in display form, so the message names the symbol, the
    // environment and the value.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue both when the environment does not exist yet and when name is unbound, so
   * callers cannot tell those cases apart.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    if (this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(name))
      return defaultValue;
    return this.form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment, it reads form$Mnenvironment directly, so run() must have
   * created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global in the separate -global-vars environment; $define calls it once per queued
   * global with the value that global's thunk returns.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair, for example (apple . Touched), for $define to register.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor (container, class name, field name, init thunk); $define
   * reads these positions with car, cadr, caddr and cadddr, so the order must stay as written.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (name thunk); $define runs the thunk, and its result becomes the global's value.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a promise that $define forces once, after the globals are created and before the
   * components exist.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager, or null when error is null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert on this form with the exception's message. The title is the error
   * type for a YailRuntimeError and Runtime Error for anything else; the button reads End
   * Application. A failure inside is rethrown unchecked.
   */
  public void processException(Object ex)
  {
    try
    {
      // getNamedPart resolves the getMessage member, and applyToArgs calls it with no arguments,
      // giving the Throwable's message, which may be null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable undeclared$)
    {
      throw rethrow(undeclared$);
    }
  }

  /**
   * Called by EventDispatcher for each delegated event. A handler runs only when the registered
   * name is bound in the form environment to the very object that fired, so an event from a
   * different object registered under that name is ignored. A name that is not bound at all is
   * unregistered. Returns true only when the handler finished without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args)
  {
    boolean handled = false;
    // The component name is interned to a symbol because the form environment is keyed by symbols.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity comparison: the environment must hold this exact component instance.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // args becomes a Scheme list, so a Touched event passes (x y) and a Timer event an empty
          // list; the handler's ModuleMethod must accept that many arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // An unbound name means no component of that name exists on this form, so the delegation is
      // removed and later events for it no longer reach this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the component and event names, interns it and looks it up,
   * returning Boolean.FALSE when nothing is bound. run() binds the handlers under names such as
   * apple$Touched, so that is the form this lookup must produce.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen. It runs the definitions, publishes this form, registers queued events,
   * creates the globals, forces the after-creation promises, and then makes three passes over the
   * components: create, set properties, call Initialize. Separate passes ensure every component
   * exists before any property thunk runs, and every property is set before any Initialize is
   * called.
   */
  @Override
  public void $define()
  {
    try {
      // Sets Scheme as the current Kawa language before any definition runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is reported, but the build goes on with whatever had been queued
        // before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      thegameInstance = this;
      // Binding the form's own name lets components queued with formSym as container, such as
      // reset and the clocks, find this form as their parent.
      addToFormEnvironment(formSym, this);
      Pair eventPair;
      // Events are registered in list order, which is newest-first because addToEvents prepends;
      // each pair's car is the component name and its cdr the event name.
      for (Object cell = events$Mnto$Mnregister; cell != LList.Empty; cell = eventPair.getCdr()) {
        try {
          // Each cast failure becomes a WrongType; the lists the add-to methods build are proper
          // lists consed onto LList.Empty.
          eventPair = (Pair) cell;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, cell);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentNameObject = lists.car.apply1(event$Mninfo);
        String componentName = componentNameObject == null ? null : componentNameObject.toString();
        Object eventNameObject = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName, eventNameObject == null ? null : eventNameObject.toString());
      }
      try {
        // Added after all the screen's globals, so after the reversal it is the last global
        // created.
        addToGlobalVars(nullValueSym, nullValueThunk);
        // Reversal restores declaration order: queued newest-first as (*the-null-value* p$gameover
        // p$reset p$count g$random g$score), the globals are created from g$score through to
        // *the-null-value*.
        LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object cell = var$Mnval$Mnpairs; cell != LList.Empty; cell = varPair.getCdr()) {
          try {
            varPair = (Pair) cell;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cell);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk runs here exactly once and its result is bound at once, so a thunk that
          // read another global would see only those created earlier in this loop.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        for (Object cell = lists.reverse(form$Mndo$Mnafter$Mncreation); cell != LList.Empty; cell = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) cell;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cell);
          }
          // force evaluates each promise once; the only promise run() queues is the one wrapping
          // initScreenThunk.
          misc.force(thunkPair.getCar());
        }
        // Reversed so Canvas1 comes first: queued newest-first as boom, pew, gameclock,
        // readyclock, reset, ready, pinneapple, gameover, bomb, bananas, apple, Canvas1.
        LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        // create every component and store it in its field and in the form environment
        Pair createPair;
        for (Object cell = component$Mndescriptors; cell != LList.Empty; cell = createPair.getCdr()) {
          try {
            createPair = (Pair) cell;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cell);
          }
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be in the form environment; otherwise the one-argument
          // lookup yields Boolean.FALSE, so containers must be queued before what they hold.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class, passing the container as the single
          // constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // set-field! stores the new object in the public field named like the component, such as
          // Canvas1 or apple.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(nameSymbol, component$Mnobject);
        }
        // run the property initializers of every component
        Pair initPair;
        for (Object cell = component$Mndescriptors; cell != LList.Empty; cell = initPair.getCdr()) {
          try {
            initPair = (Pair) cell;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cell);
          }
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // A false init thunk would mean no properties to set; every descriptor run() queues
          // carries a ModuleMethod here.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair callPair;
        for (Object cell = component$Mndescriptors; cell != LList.Empty; cell = callPair.getCdr()) {
          try {
            callPair = (Pair) cell;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, cell);
          }
          Object component$Mninfo = callPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // Reads each component back from its field by name and calls its Initialize, which
          // happens only after all property thunks have run.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol: apple and Touched give
   * appleTouched. An argument that is not a Symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList list = LList.Empty;
    Object cell = LList.makeList(argsArray, 0);
    while (cell != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) cell;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, cell);
      }
      cell = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    // Names were prepended while walking the arguments, so reverseInPlace restores argument order
    // before string-append joins them.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  static Object returnNull()
  {
    return null;
  }

  /**
   * Registers this module with Kawa, then wraps each method and thunk in a ModuleMethod tied to
   * one frame that points back to this form. The second argument is the selector the frame uses to
   * choose which body to run, so each number must stay unique. The last argument packs the
   * argument count as max*4096+min: 4097 is exactly one, 8193 one or two, 8194 exactly two, 16388
   * exactly four, 0 none.
   */
  public Thegame() {
    ModuleInfo.register(this);
    Thegame$frame frame = new Thegame$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 5, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 6, addToFormEnvSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, lookupInFormEnvSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 9, isBoundInFormEnvSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 10, addToGlobalVarEnvSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 11, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 12, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 13, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 14, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 15, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 16, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 17, dispatchEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 18, lookupHandlerSym, 8194);
    // The static holders are reassigned on every construction, replacing the ones from any earlier
    // instance.
    nullValueThunk = new ModuleMethod(frame, 19, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6608153224517167716.scm:552");
    this.$define = new ModuleMethod(frame, 20, "$define", 0);
    zeroScoreThunk = new ModuleMethod(frame, 21, null, 0);
    randomSpriteNumberThunk = new ModuleMethod(frame, 22, null, 0);
    addFruitPointsProc = new ModuleMethod(frame, 23, null, 0);
    addFruitPointsAltProc = new ModuleMethod(frame, 24, null, 0);
    addFruitPointsThunk = new ModuleMethod(frame, 25, null, 0);
    resetFruitPointsProc = new ModuleMethod(frame, 26, null, 0);
    resetFruitPointsAltProc = new ModuleMethod(frame, 27, null, 0);
    resetFruitPointsThunk = new ModuleMethod(frame, 28, null, 0);
    gameoverProc = new ModuleMethod(frame, 29, null, 0);
    gameoverProcAlt = new ModuleMethod(frame, 30, null, 0);
    gameoverProcThunk = new ModuleMethod(frame, 31, null, 0);
    initScreenThunk = new ModuleMethod(frame, 32, null, 0);
    this.Thegame$Initialize = new ModuleMethod(frame, 33, thegameInitializeSym, 0);
    canvasInit = new ModuleMethod(frame, 34, null, 0);
    canvasThunk = new ModuleMethod(frame, 35, null, 0);
    appleInit = new ModuleMethod(frame, 36, null, 0);
    appleThunk = new ModuleMethod(frame, 37, null, 0);
    this.apple$Touched = new ModuleMethod(frame, 38, appleTouchedSym, 8194);
    appleEdgeGuard = new ModuleMethod(frame, 39, null, 0);
    this.apple$EdgeReached = new ModuleMethod(frame, 40, appleEdgeReachedSym, 4097);
    bananasInit = new ModuleMethod(frame, 41, null, 0);
    bananasThunk = new ModuleMethod(frame, 42, null, 0);
    this.bananas$Touched = new ModuleMethod(frame, 43, bananasTouchedSym, 8194);
    bananasEdgeGuard = new ModuleMethod(frame, 44, null, 0);
    this.bananas$EdgeReached = new ModuleMethod(frame, 45, bananasEdgeReachedSym, 4097);
    bombInit = new ModuleMethod(frame, 46, null, 0);
    bombThunk = new ModuleMethod(frame, 47, null, 0);
    this.bomb$Touched = new ModuleMethod(frame, 48, bombTouchedSym, 8194);
    bombEdgeGuard = new ModuleMethod(frame, 49, null, 0);
    this.bomb$EdgeReached = new ModuleMethod(frame, 50, bombEdgeReachedSym, 4097);
    gameoverInit = new ModuleMethod(frame, 51, null, 0);
    gameoverThunk = new ModuleMethod(frame, 52, null, 0);
    pinneappleInit = new ModuleMethod(frame, 53, null, 0);
    pinneappleThunk = new ModuleMethod(frame, 54, null, 0);
    this.pinneapple$Touched = new ModuleMethod(frame, 55, pinneappleTouchedSym, 8194);
    pinneappleEdgeGuard = new ModuleMethod(frame, 56, null, 0);
    this.pinneapple$EdgeReached = new ModuleMethod(frame, 57, pinneappleEdgeReachedSym, 4097);
    readyInit = new ModuleMethod(frame, 58, null, 0);
    readyThunk = new ModuleMethod(frame, 59, null, 0);
    resetInit = new ModuleMethod(frame, 60, null, 0);
    resetThunk = new ModuleMethod(frame, 61, null, 0);
    this.reset$Click = new ModuleMethod(frame, 62, resetClickSym, 0);
    readyclockInit = new ModuleMethod(frame, 63, null, 0);
    readyclockThunk = new ModuleMethod(frame, 64, null, 0);
    this.readyclock$Timer = new ModuleMethod(frame, 65, readyclockTimerSym, 0);
    gameclockInit = new ModuleMethod(frame, 66, null, 0);
    gameclockThunk = new ModuleMethod(frame, 67, null, 0);
    this.gameclock$Timer = new ModuleMethod(frame, 68, gameclockTimerSym, 0);
    pewInit = new ModuleMethod(frame, 69, null, 0);
    pewThunk = new ModuleMethod(frame, 70, null, 0);
    boomInit = new ModuleMethod(frame, 71, null, 0);
    boomThunk = new ModuleMethod(frame, 72, null, 0);
  }

  /**
   * One-argument lookup used by dispatchEvent and component creation; unbound names give
   * Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry used by $define. It swaps the context's consumer for VoidConsumer, so values
   * run(CallContext) writes, such as REPL results, are discarded, then passes any error and the
   * saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable caught) {
      error = caught;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions pass
   * through unchanged. It never returns; the RuntimeException return type lets callers write throw
   * rethrow(e) so the compiler sees that path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
