/*
 * Serves several callback interfaces from one class, choosing behavior by the interface method
 * called and, inside apply, by kind. consume hands SEI caption data to a track reader's outputs,
 * accept forwards a value to an ad-insert adapter, and invoke passes event data to a listener.
 * apply has three branches. One fails a completion source and returns an empty maybe. One builds a
 * reactive chain that checks stored impressions against a campaign's payload id. The default
 * passes a Result through unchanged.
 */
package app.inappmessaging.core;

import app.support.ContentMapper;
import app.support.ContentResultConsumer;
import app.support.ElementMapper;
import app.support.ImpressionStore;
import app.support.ItemsContinuation;
import app.support.MessageStreamManager;

import captions.CaptionConsumer;

import checks.Preconditions;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import container.SeiMessageQueue;

import events.EventData;
import events.EventListener;

import extractor.SeiTrackReader;

import functional.ValueConsumer;
import functional.ValueFunction;

import functions.FunctionSupport;

import fuseable.ObservableConvertible;
import fuseable.ScalarSupplier;

import handlers.ErrorHandler;

import hooks.Callback;

import listeners.ListenerRegistry;

import mappers.ValueMapper;

import maybe.EmptyMaybe;
import maybe.FilterSingleMaybe;
import maybe.MappedMaybe;
import maybe.ObservableAdapter;

import media.ParsableBuffer;

import observable.AnyMatchSingle;
import observable.EmptyObservable;
import observable.FlatMapObservable;
import observable.MapObservable;
import observable.ScalarMapObservable;

import predicates.ResultFilter;

import reactive.FlowableStream;
import reactive.MaybeStream;
import reactive.ObservableStream;

import results.Result;
import results.ResultHandler;

import single.DoOnErrorSingle;
import single.DoOnSuccessSingle;
import single.FallbackSingle;
import single.ResumeNextSingle;

import tasks.CompletionSource;

public final class CallbackAdapter implements ValueFunction, ValueConsumer, Callback, SeiMessageQueue.SeiConsumer, ListenerRegistry.Event {
    /**
     * kind picks the branch in apply, and target is cast to whatever type the called method needs,
     * so each instance must be built with a target matching the interface it is used through.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void consume(long time, ParsableBuffer buffer) {
        // Passes the buffer and its timestamp to CaptionConsumer together with the reader's output
        // list, so the decoded caption data reaches every output the reader holds.
        CaptionConsumer.consume(time, buffer, ((SeiTrackReader) this.target).outputs);
    }

    @Override
    public void accept(Object value) {
        ((AdInsertAdapter) this.target).invoke(value);
    }

    @Override
    public Object apply(Object input) {
        // Any throwable from a cast or from stream assembly leaves through sneakyThrow, so checked
        // exceptions propagate unwrapped even though apply declares none.
        try {
            switch (this.kind) {
                case 1:
                    Throwable throwable = (Throwable) input;
                    boolean isException = throwable instanceof Exception;
                    CompletionSource source = (CompletionSource) this.target;
                    // setException accepts only Exception, so an Error or other throwable is
                    // wrapped in RuntimeException. Both paths return the empty maybe, so the
                    // downstream stream completes with no value.
                    if (isException) {
                        source.setException((Exception) throwable);
                        return EmptyMaybe.INSTANCE;
                    }
                    source.setException(new RuntimeException(throwable));
                    return EmptyMaybe.INSTANCE;
                case 2:
                    CampaignProto$ThickContent content = (CampaignProto$ThickContent) input;
                    MessageStreamManager manager = (MessageStreamManager) this.target;
                    // getClass is called only for its side effect of throwing NullPointerException
                    // when the manager is null.
                    manager.getClass();
                    // When e() is true, the content is emitted at once and no impressions are
                    // loaded.
                    if (content.e()) {
                        return MaybeStream.just(content);
                    }
                    ImpressionStore store = manager.impressionStore;
                    store.getClass();
                    // The id comes from the vanilla payload when that is the payload case, and
                    // from d() for any other case.
                    String payloadId = content.f().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD) ? content.i().c() : content.d().c();
                    MaybeStream impressions = store.loadImpressions();
                    ValueMapper valueMapper = new ValueMapper(1);
                    MappedMaybe mapped = new MappedMaybe(impressions, valueMapper);
                    ItemsContinuation continuation = new ItemsContinuation();
                    // Sources that can already expose an observable are used directly, and any
                    // other maybe is wrapped in ObservableAdapter.
                    ObservableStream observable = (Object) mapped instanceof ObservableConvertible ? ((ObservableConvertible) (Object) mapped).toObservable() : new ObservableAdapter(mapped);
                    int bufferSize = FlowableStream.BUFFER_SIZE;
                    // These are the argument checks of a flatMap with unlimited concurrency and
                    // the default buffer size.
                    Preconditions.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
                    Preconditions.verifyPositive(bufferSize, "bufferSize");
                    ObservableStream flattened;
                    // A scalar source is resolved now rather than subscribed to. A null value
                    // means the source is empty, so EmptyObservable is used; otherwise the
                    // continuation is applied to that single value.
                    if (observable instanceof ScalarSupplier) {
                        Object scalar = ((ScalarSupplier) observable).call();
                        if (scalar == null) {
                            flattened = EmptyObservable.INSTANCE;
                        } else {
                            flattened = new ScalarMapObservable(scalar, continuation);
                        }
                    } else {
                        flattened = new FlatMapObservable(observable, continuation, bufferSize);
                    }
                    ElementMapper elementMapper = new ElementMapper(0);
                    flattened.getClass();
                    MapObservable mappedElements = new MapObservable(flattened, elementMapper);
                    // The equality predicate needs a non-null id. A null id fails here with
                    // "element is null" before anything is subscribed.
                    Preconditions.requireNonNull(payloadId, "element is null");
                    FunctionSupport.EqualsPredicate equalsPredicate = new FunctionSupport.EqualsPredicate(payloadId);
                    // Emits true as soon as any mapped element equals payloadId, and false if the
                    // elements end without a match.
                    AnyMatchSingle anyMatch = new AnyMatchSingle(mappedElements, equalsPredicate);
                    ErrorHandler errorHandler = new ErrorHandler();
                    DoOnErrorSingle withErrorHandler = new DoOnErrorSingle(anyMatch, errorHandler);
                    FallbackSingle fallback = new FallbackSingle();
                    FunctionSupport.ConstantFunction fallbackFunction = new FunctionSupport.ConstantFunction(fallback);
                    // An error is first handed to errorHandler. The failed single is then replaced
                    // by the fixed fallback that the constant function returns.
                    ResumeNextSingle resumed = new ResumeNextSingle(withErrorHandler, fallbackFunction);
                    ContentResultConsumer resultConsumer = new ContentResultConsumer(content);
                    DoOnSuccessSingle withResultConsumer = new DoOnSuccessSingle(resumed, resultConsumer);
                    ResultFilter resultFilter = new ResultFilter();
                    // The boolean outcome goes to resultConsumer along with the content, and
                    // ResultFilter then decides whether the maybe emits. If it emits,
                    // ContentMapper maps the value using the same content.
                    FilterSingleMaybe filtered = new FilterSingleMaybe(withResultConsumer, resultFilter);
                    ContentMapper contentMapper = new ContentMapper(content);
                    return new MappedMaybe(filtered, contentMapper);
                default:
                    Result result = (Result) input;
                    ((ResultHandler) this.target).getClass();
                    return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delivers the stored event value to the listener passed in, so a single adapter can fan out
     * one value to many listeners.
     */
    @Override
    public void invoke(Object value) {
        ((EventListener) value).onEvent(((EventData) this.target).value);
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
